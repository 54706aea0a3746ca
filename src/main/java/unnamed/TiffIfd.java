package unnamed;

/** Layout of an IFD table and the four values read from one of its records. */
public interface TiffIfd {

    abstract class IfdRecord {
        public long firstValue;
        public long secondValue;
        public long thirdValue;
        public long fourthValue;
    }

    class IfdSpec {
        public boolean bigEndian;
        public long offset;
        public int entrySize;
    }
}
