package com.cytevik.customer.fitnessmodule.utils.eventbus;

import c.a.h_2;

import d.f.b.j;

// Process-wide event bus backed by a publish subject.
public final class EventBus {
  public static final EventBus instance;
  private static final c.a.i.a_2<Object> subject;

  static {
    EventBus eventBus = new EventBus();
    instance = eventBus;
    c.a.i.a_2<Object> publishSubject = c.a.i.a_2.g();
    j.a(publishSubject, "PublishSubject.create<Any>()");
    subject = publishSubject;
  }

  private EventBus() {
  }

  /**
   * Every call goes to the single shared subject, so any current observer of a matching type
   * receives the event.
   */
  public final void post(Object event) {
    j.b(event, "event");
    subject.a(event);
  }

  /**
   * Returns only events whose runtime type matches eventType; other events on the shared subject
   * are not delivered through it.
   */
  public final <T> h_2<T> observe(Class<T> eventType) {
    j.b(eventType, "eventType");
    h_2 observable = subject.b(eventType);
    j.a(observable, "publisher.ofType(eventType)");
    return observable;
  }
}
