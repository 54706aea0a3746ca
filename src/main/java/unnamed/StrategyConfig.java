package unnamed;

/** The server's strategy switches. */
public class StrategyConfig {
    /** One switch: the strategy it selects. */
    public static class Item {
        public String strategyId;
    }
}
