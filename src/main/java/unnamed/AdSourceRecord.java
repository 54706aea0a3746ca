package unnamed;

/** What a handler keeps of one placement: whether it was marked, and the best bid it got. */
public class AdSourceRecord {
    private boolean marked;
    private BidResult bidResult;

    public boolean isMarked() {
        return marked;
    }

    public void setMarked(boolean marked) {
        this.marked = marked;
    }

    public synchronized BidResult getBidResult() {
        return bidResult;
    }

    /** Keeps the bid when it beats the best one so far. */
    public synchronized void offerBid(BidResult bid) {
        if (bidResult == null || bid.getEcpm() > bidResult.getEcpm()) {
            bidResult = bid;
        }
    }
}
