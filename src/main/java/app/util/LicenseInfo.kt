package app.util

import app.cellconfig.CellFeatures
import app.cellconfig.CellType
import app.cellconfig.LicenseEdition

/** The licence the web player reported; a feature is allowed when CellFeatures lists the edition for it. */
class LicenseInfo(@JvmField val edition: LicenseEdition) {
    fun allows(cellTypes: Array<out CellType>): Boolean =
        cellTypes.all { CellFeatures.featureMap[it]?.contains(edition) ?: true }
}
