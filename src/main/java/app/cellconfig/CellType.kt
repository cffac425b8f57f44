package app.cellconfig

/** The player features a licence can allow. */
enum class CellType { SETUP, DRM, RECOMMENDATIONS, IMA_DAI, CASTING, ADS }

/** The licence editions the web player reports. */
enum class LicenseEdition { FREE, PREMIUM, PLATINUM, ENTERPRISE, UNLIMITED, LEGACY_ADS, TRIAL, DEVELOPER, INVALID }
