package app.installation

/**
 * Firebase installation id together with its auth token.
 *
 * @param fid Firebase installation id.
 * @param authToken Installation auth token.
 */
data class InstallationId(
    val fid: String?,
    val authToken: String?,
) {
    /**
     * The text uses the name FirebaseInstallationId, not the class name.
     */
    override fun toString(): String = "FirebaseInstallationId(fid=$fid, authToken=$authToken)"
}
