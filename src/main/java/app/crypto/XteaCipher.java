/*
 * Decrypts a byte array with an XXTEA-style word cipher. Bytes are packed into little-endian
 * 32-bit words and the cipher runs in place on that word array. The key is a UTF-8 string padded
 * or cut to 16 bytes and packed the same way. The words are then unpacked back to bytes.
 */
package app.crypto;

import java.io.UnsupportedEncodingException;

public final class XteaCipher {
    // XXTEA block decryption with a fixed key
    public static byte[] decrypt(byte[] bArr) {
        try {
            byte[] bytes = "".getBytes("UTF-8");
            // Empty input is returned as the same array, before any key work.
            if (bArr.length == 0) {
                return bArr;
            }

            // Five input bytes give two words, the last three bytes zero.
            int[] intsToBytes = bytesToInts(bArr);
            byte[] padKey = padKey(bytes);
            int[] intsToBytes2 = bytesToInts(padKey);
            if (intsToBytes.length != 0) {
                int length = intsToBytes.length;
                int i5 = intsToBytes[0];
                int i6 = length - 1;
                // Round count is 6 + 52/n, so two words give 32 rounds. The sum starts at rounds
                // times the constant and is stepped back by it once per round, reaching exactly
                // zero in wrapping int arithmetic after the last round.
                for (int i8 = ((52 / length) + 6) * -1640531527; i8 != 0; i8 += 1640531527) {
                    int i9 = (i8 >>> 2) & 3;
                    // Words are undone from last to first. Each one needs the already-decrypted
                    // word after it (i5) and the still-encrypted word before it (i13, wrapping to
                    // the last word at index 0), so the order can't be reversed.
                    for (int i10 = i6; i10 >= 0; i10--) {
                        int i13 = intsToBytes[i10 > 0 ? i10 - 1 : i6];
                        int i12 = i10 & 3;
                        i5 = intsToBytes[i10] - (((i5 ^ i8) + (i13 ^ intsToBytes2[i12 ^ i9])) ^ (((i13 >>> 5) ^ (i5 << 2)) + ((i5 >>> 3) ^ (i13 << 4))));
                        intsToBytes[i10] = i5;
                    }
                }
            }

            // Output length is four times the word count, so padded input comes back with its zero
            // tail.
            return intsToBytes(intsToBytes);
        } catch (UnsupportedEncodingException unused) {
            return null;
        }
    }

    public static byte[] intsToBytes(int[] iArr) {
        byte[] bArr = new byte[iArr.length << 2];
        for (int i = 0; i < bArr.length; i++) {
            // Little-endian: byte i takes bits (i&3)*8 upward of word i/4. Two words give eight
            // bytes.
            bArr[i] = (byte) (iArr[i >>> 2] >>> ((i & 3) << 3));
        }
        return bArr;
    }

    public static byte[] padKey(byte[] bArr) {
        // Exactly 16 bytes returns the caller's array itself. Shorter keys are zero-filled and
        // longer ones cut to their first 16 bytes.
        if (bArr.length == 16) {
            return bArr;
        }
        byte[] bArr2 = new byte[16];
        if (bArr.length < 16) {
            System.arraycopy(bArr, 0, bArr2, 0, bArr.length);
        } else {
            System.arraycopy(bArr, 0, bArr2, 0, 16);
        }
        return bArr2;
    }

    public static int[] bytesToInts(byte[] bArr) {
        int[] iArr = new int[((bArr.length & 3) == 0 ? bArr.length >>> 2 : (bArr.length >>> 2) + 1)];
        for (int i = 0; i < bArr.length; i++) {
            iArr[i >>> 2] = iArr[i >>> 2] | ((bArr[i] & 255) << ((i & 3) << 3));
        }
        return iArr;
    }
}
