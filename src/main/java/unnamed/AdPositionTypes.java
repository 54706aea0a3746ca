package unnamed;

/** Kinds of ad positions. */
public final class AdPositionTypes {
    private AdPositionTypes() {
    }

    /** How a kind of position loads its ads and where its ads stand in the statistics. */
    public static final class PositionType {
        public final int loadType;
        public final int displayOrder;

        public PositionType(int loadType, int displayOrder) {
            this.loadType = loadType;
            this.displayOrder = displayOrder;
        }
    }
}
