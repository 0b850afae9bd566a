package unnamed;

import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;

public interface ProtoExtensionMarker extends GeneratedMessageLite.ExtendableMessageOrBuilder {
}
