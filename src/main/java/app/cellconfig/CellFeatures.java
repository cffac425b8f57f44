package app.cellconfig;

import java.util.HashMap;

/**
 * Entitlements registered for each listed type; all other types have no entry in the map.
 */
public final class CellFeatures {
    /**
     * Types outside the six listed cases have no key, so get returns null for them rather than an
     * empty array.
     */
    public static final HashMap<CellType, Entitlement[]> featureMap = new HashMap<>();

    static {
        for (CellType type : CellType.values()) {
            switch (type) {
                case SETUP:
                case DRM:
                case RECOMMENDATIONS:
                case IMA_DAI:
                case CASTING:
                case ADS:
                    // A new array is built for each type, so changing one type's array leaves the
                    // others unchanged.
                    Entitlement[] pro = new Entitlement[]{
                            Entitlement.ENTERPRISE,
                            Entitlement.UNLIMITED,
                            Entitlement.LEGACY_ADS,
                            Entitlement.TRIAL,
                            Entitlement.DEVELOPER
                    };
                    featureMap.put(type, pro);
                    break;
                default:
                    break;
            }
        }
    }
}
