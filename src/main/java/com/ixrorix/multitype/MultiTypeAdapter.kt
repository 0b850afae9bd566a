package com.ixrorix.multitype

typealias MultiTypeAdapter = com.drakeet.multitype.MultiTypeAdapter
