/*
 * Fills a shared static map from CellType to arrays of license editions once, when the class is
 * initialized. It walks every CellType constant and registers an array for six of them.
 */
package app.cellconfig;

import java.util.HashMap;

/**
 * Entitlements registered for each listed type; all other types have no entry in the map.
 */
public final class CellFeatures {
    public static final HashMap<CellType, LicenseEdition[]> featureMap = new HashMap<>();

    static {
        // Because values() is walked, a new enum constant gets no entry unless a case is added
        // here.
        for (CellType type : CellType.values()) {
            switch (type) {
                case SETUP:
                case DRM:
                case RECOMMENDATIONS:
                case IMA_DAI:
                case CASTING:
                case ADS:
                    // A fresh array is built for each matching type, so changing one type's array
                    // leaves the others untouched.
                    LicenseEdition[] pro = new LicenseEdition[]{
                            LicenseEdition.ENTERPRISE,
                            LicenseEdition.UNLIMITED,
                            LicenseEdition.LEGACY_ADS,
                            LicenseEdition.TRIAL,
                            LicenseEdition.DEVELOPER
                    };
                    featureMap.put(type, pro);
                    break;
                default:
                    break;
            }
        }
    }
}
