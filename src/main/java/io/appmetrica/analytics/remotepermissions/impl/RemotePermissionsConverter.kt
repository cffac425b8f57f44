/*
 * Converts the permission config to and from its protobuf form by encoding each permission name as
 * UTF-8 bytes. toModel decodes the bytes back into a set, so duplicates collapse and a null array
 * yields an empty config.
 */
package io.appmetrica.analytics.remotepermissions.impl

import io.appmetrica.analytics.coreapi.internal.data.ProtobufConverter

class RemotePermissionsConverter : ProtobufConverter<RemotePermissionsConfig, RemotePermissionsProto> {

    override fun fromModel(value: RemotePermissionsConfig): RemotePermissionsProto {
        val proto = RemotePermissionsProto()
        proto.permittedPermissions = value.permittedPermissions
            .map { it.toByteArray(Charsets.UTF_8) }
            .toTypedArray()
        return proto
    }

    override fun toModel(value: RemotePermissionsProto): RemotePermissionsConfig {
        val permissions = value.permittedPermissions
            ?.map { String(it, Charsets.UTF_8) }
            ?.toSet()
            ?: emptySet()
        return RemotePermissionsConfig(permissions)
    }
}
