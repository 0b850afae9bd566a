// Stand-in for part of the com.kwad SDK: the marker of a model that a JsonParser reads and writes.
package com.kwad.sdk.core;

public interface JsonModel {
}
