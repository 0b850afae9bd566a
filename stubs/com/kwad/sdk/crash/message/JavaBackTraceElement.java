// Stand-in for part of the com.kwad SDK: the plain data model that its JSON parser reads and writes.
package com.kwad.sdk.crash.message;

import com.kwad.sdk.core.JsonModel;

public class JavaBackTraceElement implements JsonModel {
    public String mDeclaringClass;
    public boolean mIsTitle;
    public boolean mIsCausedBy;
    public boolean mIsNative;
}
