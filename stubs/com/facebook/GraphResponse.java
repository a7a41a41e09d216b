// Stands in for the Facebook SDK: a Graph answer, which the plug-in only receives.
package com.facebook;

public class GraphResponse {
}
