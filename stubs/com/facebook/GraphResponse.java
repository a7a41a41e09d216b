// Stands in for the Facebook SDK: a Graph answer's error, null when there is none.
package com.facebook;

public class GraphResponse {
    private final String error;

    public GraphResponse(String error) {
        this.error = error;
    }

    public String getError() {
        return error;
    }
}
