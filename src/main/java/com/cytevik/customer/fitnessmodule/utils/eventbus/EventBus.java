/*
 * Sends any non-null object through one shared subject and hands listeners a stream filtered to a
 * chosen class. Subscribers see only events posted after they subscribe, since a publish subject
 * keeps no history.
 */
package com.cytevik.customer.fitnessmodule.utils.eventbus;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

// Process-wide event bus backed by a publish subject.
public final class EventBus {
  public static final EventBus instance;
  private static final io.reactivex.subjects.PublishSubject<Object> subject;

  static {
    EventBus eventBus = new EventBus();
    instance = eventBus;
    io.reactivex.subjects.PublishSubject<Object> publishSubject = io.reactivex.subjects.PublishSubject.create();
    Intrinsics.checkExpressionValueIsNotNull(publishSubject, "PublishSubject.create<Any>()");
    subject = publishSubject;
  }

  private EventBus() {
  }

  public final void post(Object event) {
    // A null event throws here and never reaches subscribers.
    Intrinsics.checkParameterIsNotNull(event, "event");
    subject.onNext(event);
  }

  public final <T> Observable<T> observe(Class<T> eventType) {
    Intrinsics.checkParameterIsNotNull(eventType, "eventType");
    // ofType passes instances of eventType, including subclasses, cast to that type.
    Observable observable = subject.ofType(eventType);
    Intrinsics.checkExpressionValueIsNotNull(observable, "publisher.ofType(eventType)");
    return observable;
  }
}
