/*
 * Maps ad position type numbers to a PositionType in one process-wide map. getPositionType never
 * returns null: any number never registered gets the shared PLAIN type, whose load type and
 * display order are both 0.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The position type of each ad position type number; an unregistered number gets the plain type. */
public final class AdPositionRegistry {
    private static final AdPositionRegistry INSTANCE = new AdPositionRegistry();
    private static final AdPositionTypes.PositionType PLAIN = new AdPositionTypes.PositionType(0, 0);
    private final Map<Integer, AdPositionTypes.PositionType> types = new ConcurrentHashMap<>();

    public static AdPositionRegistry getInstance() {
        return INSTANCE;
    }

    public void register(int adPositionType, AdPositionTypes.PositionType type) {
        // Registering the same number again replaces the earlier type.
        types.put(adPositionType, type);
    }

    public AdPositionTypes.PositionType getPositionType(int adPositionType) {
        AdPositionTypes.PositionType type = types.get(adPositionType);
        return type != null ? type : PLAIN;
    }
}
