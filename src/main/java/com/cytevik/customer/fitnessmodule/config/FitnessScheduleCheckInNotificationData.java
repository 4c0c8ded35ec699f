/*
 * Immutable value describing a scheduled check-in notification for a class registration: message
 * content, a time in milliseconds, a tag and a source. The constructor rejects a null content, tag
 * or source through Intrinsics before storing anything. Only classRegId and milliSeconds can
 * therefore take arbitrary values. Equality and hashing cover all five fields, source included.
 */
package com.cytevik.customer.fitnessmodule.config;

import kotlin.jvm.internal.Intrinsics;

public final class FitnessScheduleCheckInNotificationData {
    private final int classRegId;
    private final String content;
    /**
     * No unit conversion or range check happens here. The value is stored and compared exactly, so
     * two instances one millisecond apart are unequal.
     */
    private final long milliSeconds;
    private final String tag;
    private final String source;

    public final int getClassRegId() {
        return this.classRegId;
    }

    public final String getContent() {
        return this.content;
    }

    public final long getMilliSeconds() {
        return this.milliSeconds;
    }

    public final String getTag() {
        return this.tag;
    }

    public FitnessScheduleCheckInNotificationData(int classRegId, String content, long milliSeconds, String tag, String source) {
        Intrinsics.checkParameterIsNotNull(content, "content");
        Intrinsics.checkParameterIsNotNull(tag, "tag");
        Intrinsics.checkParameterIsNotNull(source, "source");
        this.classRegId = classRegId;
        this.content = content;
        this.milliSeconds = milliSeconds;
        this.tag = tag;
        this.source = source;
    }

    @Override
    public String toString() {
        return "FitnessScheduleCheckInNotificationData(classRegId=" + this.classRegId + ", content=" + this.content + ", milliSeconds=" + this.milliSeconds + ", tag=" + this.tag + ", source=" + this.source + ")";
    }

    @Override
    public boolean equals(Object o) {
        boolean result;
        if (this != o) {
            equal: {
                if (o instanceof FitnessScheduleCheckInNotificationData) {
                    FitnessScheduleCheckInNotificationData other = (FitnessScheduleCheckInNotificationData)o;
                    if (this.classRegId == other.classRegId && Intrinsics.areEqual(this.content, other.content) && this.milliSeconds == other.milliSeconds && Intrinsics.areEqual(this.tag, other.tag) && Intrinsics.areEqual(this.source, other.source)) {
                        break equal;
                    }
                }

                result = false;
                return result;
            }
        }

        result = true;
        return result;
    }

    @Override
    public int hashCode() {
        int result = this.classRegId * 31;
        // Long.hashCode folds the high and low 32 bits together with XOR. A time such as 5000
        // contributes 5000, while larger times also mix in their upper bits.
        result = ((result + (content != null ? content.hashCode() : 0)) * 31 + Long.hashCode(this.milliSeconds)) * 31;
        result = (result + (tag != null ? tag.hashCode() : 0)) * 31;
        return result + (source != null ? source.hashCode() : 0);
    }
}
