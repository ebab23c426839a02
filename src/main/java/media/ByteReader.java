package media;

/** A readable window over a byte array: bytes from position up to limit are unread. */
public class ByteReader {
    private byte[] data;
    private int position;
    private int limit;

    public ByteReader() {
        this.data = ByteArrays.EMPTY;
    }

    public ByteReader(int size) {
        this.data = new byte[size];
        this.limit = size;
    }

    public byte[] getData() {
        return data;
    }

    public int getPosition() {
        return position;
    }

    public int getLimit() {
        return limit;
    }

    /** Makes the window [size] bytes long from the start, growing the array when it is too small. */
    public void reset(int size) {
        if (data.length < size) {
            data = new byte[size];
        }
        position = 0;
        limit = size;
    }

    public void setData(byte[] bytes, int limit) {
        this.data = bytes;
        this.limit = limit;
        this.position = 0;
    }

    public void setPosition(int position) {
        if (position < 0 || position > limit) {
            throw new IllegalArgumentException("position " + position + " outside 0.." + limit);
        }
        this.position = position;
    }

    public void skip(int count) {
        setPosition(position + count);
    }

    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    public int readUnsignedShort() {
        int value = (data[position] & 0xFF) << 8 | (data[position + 1] & 0xFF);
        position += 2;
        return value;
    }
}
