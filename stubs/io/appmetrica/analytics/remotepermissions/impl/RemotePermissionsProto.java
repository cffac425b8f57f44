// Stand-in for AppMetrica remote-permissions internals (io.appmetrica.analytics:analytics-remote-permissions), which
// the served artifact keeps under shortened names: only what the project's copy of the module calls.
// The nano message of the remote permissions: field 1, repeated bytes (each a permission name in UTF-8).
package io.appmetrica.analytics.remotepermissions.impl;

import io.appmetrica.analytics.protobuf.nano.CodedInputByteBufferNano;
import io.appmetrica.analytics.protobuf.nano.CodedOutputByteBufferNano;
import io.appmetrica.analytics.protobuf.nano.MessageNano;
import io.appmetrica.analytics.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class RemotePermissionsProto extends MessageNano {
    public byte[][] permittedPermissions = WireFormatNano.EMPTY_BYTES_ARRAY;

    public RemotePermissionsProto() {
        cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (permittedPermissions != null) {
            for (byte[] p : permittedPermissions) {
                if (p != null) output.writeBytes(1, p);
            }
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (permittedPermissions != null) {
            for (byte[] p : permittedPermissions) {
                if (p != null) size += 1 + CodedOutputByteBufferNano.computeBytesSizeNoTag(p);
            }
        }
        return size;
    }

    @Override
    public RemotePermissionsProto mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) return this;
            if (tag == 10) {
                int count = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                int old = permittedPermissions == null ? 0 : permittedPermissions.length;
                byte[][] merged = new byte[old + count][];
                if (old > 0) System.arraycopy(permittedPermissions, 0, merged, 0, old);
                for (int i = old; i < merged.length - 1; i++) {
                    merged[i] = input.readBytes();
                    input.readTag();
                }
                merged[merged.length - 1] = input.readBytes();
                permittedPermissions = merged;
            } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }
}
