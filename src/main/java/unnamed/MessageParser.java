/*
 * Declares how a message of the given type is parsed from a stream, a coded input stream, a
 * delimited stream or a k93 value, each with an extension registry, failing with
 * InvalidProtocolBufferException.
 */
package unnamed;

import java.io.InputStream;

public interface MessageParser<MessageType> {
    MessageType parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException;

    MessageType parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException;

    MessageType parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException;

    MessageType parseFrom(k93 input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException;
}
