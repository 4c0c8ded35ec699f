/*
 * Holds the list Gson reads from the "reasons" key of the reasons reply, where each entry is an id
 * and a name.
 */
package com.cytevik.customer.models.appointment;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply to the reasons call.
 */
public class ReasonsResponseModel {
    @SerializedName("reasons")
    private List<Reason> reasons;

    public List<Reason> getReasons() {
        return reasons;
    }

    public void setReasons(List<Reason> reasons) {
        this.reasons = reasons;
    }

    public static class Reason {
        @SerializedName("id")
        private Integer id;

        @SerializedName("name")
        private String name;

        /**
         * Boxed Integer, so a reason sent without an id reads as null rather than 0.
         */
        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
