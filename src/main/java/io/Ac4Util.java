/*
 * Static helpers for a framed bitstream header. parseAc4SyncFrame reads size, sequence and rate
 * fields from a gk5 reader and returns them in a d91 with a sample rate of 48000 or 44100.
 * writeSyncHeader fills a seven-byte header whose last three bytes carry a value. hashInt is a
 * standalone integer mixer. FRAME_SIZE_TABLE is lookup data used only by the parser.
 */
package io;

public abstract class Ac4Util {

    /**
     * Read with frame_rate_index as the index, so it needs fourteen entries (0 to 13); entry 13
     * (2048) is also the only value used when fs_index is false.
     */
    public static final int[] FRAME_SIZE_TABLE = new int[]{
            2002, 0x7D0, 1920, 1601, 1600, 1001, 1000, 960, 800, 800, 480, 400, 400, 2048
    };

    // Murmur3-style mixing of a 32-bit key.
    public static int hashInt(int input) {
        int k = input * 0xcc9e2d51;
        k = Integer.rotateLeft(k, 15);
        k = k * 0x1b873593;
        // No final avalanche or xor step follows, so hashInt(0) returns 0.
        return k;
    }

    public static d91 parseAc4SyncFrame(gk5 data) {
        int ac4FrameSize;
        boolean lfeFlag = false;
        boolean fs_index = true;
        int sync_word = data.f(16);
        ac4FrameSize = data.f(16);

        int header_size;
        // A size value of 0xffff is replaced by the value from f(24), and the header is then
        // counted as 7 bytes instead of 4.
        if (ac4FrameSize == 0xffff) {
            ac4FrameSize = data.f(24);
            header_size = 7;
        } else {
            header_size = 4;
        }

        // For example, a size of 100 with the 4-byte header gives 104, and sync word 0xAC41 raises
        // that to 106.
        ac4FrameSize += header_size;

        if (sync_word == 0xAC41) {
            ac4FrameSize += 2;
        }

        // From here on header_size is only scratch space. The loop keeps consuming values while
        // data.w() is true and throws them away.
        if (data.f(2) == 3) {
            do {
                header_size = data.f(2);
            } while (data.w());
        }

        int sequence_counter = data.f(10);
        boolean b_wait_frame = data.w();

        if (b_wait_frame) {
            header_size = data.f(3);

            if (header_size > 0) {
                data.u(2);
            }
        }

        boolean fs_index1 = data.w();

        // fs_index ends up equal to fs_index1. It selects the table branch below and the 48000
        // versus 44100 rate.
        if (true != fs_index1) {
            fs_index = false;
        }
        header_size = data.f(4);
        int frame_rate_index = header_size;
        int frame_rate_multiply_info = 0;

        // If neither branch matches, the count stays 0. For example, fs_index false with any index
        // other than 13 gives 0, as does fs_index true with an index of 14 or more.
        if (!fs_index && (frame_rate_index == 0xD)) {
            frame_rate_multiply_info = FRAME_SIZE_TABLE[13];
        } else if (fs_index && (frame_rate_index < 0xE)) {
            frame_rate_multiply_info = FRAME_SIZE_TABLE[frame_rate_index];

            // Some indices get one extra count depending on sequence_counter mod 5. For example,
            // index 3 with counter 6 (6 % 5 = 1) gives 1601 + 1 = 1602.
            switch (sequence_counter % 5) {
                case 1:
                    if ((frame_rate_index == 3) || (frame_rate_index == 8)) {
                        frame_rate_multiply_info++;
                    }
                    break;

                case 2:
                    if ((frame_rate_index == 8) || (frame_rate_index == 11)) {
                        frame_rate_multiply_info++;
                    }
                    break;

                case 3:
                    if ((frame_rate_index == 3) || (frame_rate_index == 8)) {
                        frame_rate_multiply_info++;
                    }
                    break;

                case 4:
                    if ((frame_rate_index == 3) || (frame_rate_index == 8) || (frame_rate_index == 11)) {
                        frame_rate_multiply_info++;
                    }
                    break;
            }
        }
        int sampleFrameNum = frame_rate_multiply_info;

        // lfeFlag is never changed, so the returned d91 always carries false.
        return new d91(fs_index1 ? 48000 : (44100), ac4FrameSize, sampleFrameNum, lfeFlag);
    }

    /**
     * After g(7), writes seven bytes into the array a: four fixed bytes, then i in big-endian
     * order. Only the low 24 bits of i are kept, so 0x012345 becomes 0x01, 0x23, 0x45.
     */
    public static void writeSyncHeader(int i, bp7 parsableByteArray) {
        parsableByteArray.g(7);
        byte[] header = parsableByteArray.a;
        header[0] = -84;
        header[1] = 64;
        header[2] = -1;
        header[3] = -1;
        header[4] = (byte) ((i >> 16) & 255);
        header[5] = (byte) ((i >> 8) & 255);
        header[6] = (byte) (i & 255);
    }
}
