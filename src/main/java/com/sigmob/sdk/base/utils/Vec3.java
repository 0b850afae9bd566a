package com.sigmob.sdk.base.utils;

import unnamed.StringDecoder;

public class Vec3 {
        public float x, y, z;

        @Override
        public String toString() {
            return StringDecoder.decode("") + x + StringDecoder.decode("") + y + StringDecoder.decode("") + z + "}";
        }
    }
