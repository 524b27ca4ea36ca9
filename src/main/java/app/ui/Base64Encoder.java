/*
 * Encodes a byte array as Base64 text bytes, using the A–Z, a–z, 0–9, '+', '/' alphabet and '='
 * padding. The static initializer fills the lookup tables once. encode then turns each full 3-byte
 * group into four table lookups in a loop, and handles a 1- or 2-byte tail afterwards. Null input
 * returns null, and an empty array returns an empty array.
 */
package app.ui;

public final class Base64Encoder {

    private static byte[] decodeTable;
    private static byte[] encodeTable;

    static{
        decodeTable=new byte[255];
        encodeTable=new byte[64];
        int digitOffset=0;
        for(int index=0;index<255;index++){
            decodeTable[index]=-1;
        }
        // Character codes map to 6-bit values: 'A'..'Z' get 0..25, 'a'..'z' get 26..51, '0'..'9'
        // get 52..61, and '+' and '/' get 62 and 63. Every other entry stays -1.
        for(int upper=90;upper>=65;upper--){
            decodeTable[upper]=(byte)(upper-65);
        }
        for(int lower=122;lower>=97;lower--){
            decodeTable[lower]=(byte)(lower-97+26);
        }

        for(int digit=57;digit>=48;digit--){
            decodeTable[digit]=(byte)(digit-48+52);
        }
        byte[] decode=Base64Encoder.decodeTable;
        decode[43]=62;
        decode[47]=63;
        // encodeTable is the inverse of decodeTable, so 0..25 map to 65..90, followed by the
        // lowercase letters and the digits.
        int upperIndex=0;
        while(upperIndex<=25){
            Base64Encoder.encodeTable[upperIndex]=(byte)(upperIndex+65);
            ++upperIndex;
        }

        int lowerOffset=0;
        int lowerIndex=26;
        while(lowerIndex<=51){
            Base64Encoder.encodeTable[lowerIndex]=(byte)(lowerOffset+97);
            ++lowerIndex;
            ++lowerOffset;

        }
        int digitIndex=52;
        while(digitIndex<=61){
            Base64Encoder.encodeTable[digitIndex]=(byte)(digitOffset+48);
            ++digitIndex;
            ++digitOffset;
        }
        byte[] encode=Base64Encoder.encodeTable;
        encode[62]=43;
        encode[63]=47;

    }

    public static byte[] encode(byte[] input){
        synchronized(Base64Encoder.class){
            if(input!=null){
                // The output rounds up to whole 4-character groups. A 4-byte input has 32 bits:
                // one full 24-bit group plus 8 bits left over, so the array holds (1+1)<<2 = 8
                // bytes.
                int bitCount=input.length<<3;
                int remainderBits=bitCount%24;
                int groupCount=bitCount/24;
                byte[] output=remainderBits!=0?new byte[groupCount+1<<2]:new byte[groupCount<<2];
                int group;
                for(group=0;group<groupCount;++group){
                    int inputIndex=group*3;
                    byte first=input[inputIndex];
                    byte second=input[inputIndex+1];
                    byte third=input[inputIndex+2];
                    // Worked example for "Man" (77, 97, 110): 77>>2 = 19 gives 'T'; (77&3)<<4 |
                    // 97>>4 = 22 gives 'W'; (97&15)<<2 | 110>>6 = 5 gives 'F'; 110&63 = 46 gives
                    // 'u'.
                    byte secondLow=(byte)(second&15);
                    byte firstLow=(byte)(first&3);
                    int outputIndex=group<<2;
                    // Clear sign-extended bits of negative bytes after the shift
                    int shifted=first>>2;
                    // For -1, the shift keeps every bit set. XOR 192 clears bits 6 and 7, and the
                    // byte cast drops the higher bits, which leaves 63.
                    if((first&~0x7f)!=0){
                        shifted^=192;
                    }

                    byte firstHigh=(byte)shifted;
                    shifted=second>>4;
                    if((second&~0x7f)!=0){
                        shifted^=240;
                    }

                    byte secondHigh=(byte)shifted;
                    // Only the top two bits of third should survive, and XOR 252 clears the sign
                    // bits in the low byte, so -1 yields 3.
                    shifted=third>>6;
                    if((third&~0x7f)!=0){
                        shifted^=252;
                    }

                    byte thirdHigh=(byte)shifted;
                    output[outputIndex]=Base64Encoder.encodeTable[firstHigh];
                    output[outputIndex+1]=Base64Encoder.encodeTable[secondHigh|firstLow<<4];
                    output[outputIndex+2]=Base64Encoder.encodeTable[secondLow<<2|thirdHigh];
                    output[outputIndex+3]=Base64Encoder.encodeTable[third&63];
                }

                // After the loop, group equals groupCount, so these indexes point at the leftover
                // input and the last output group.
                int inputIndex=group*3;
                int outputIndex=group<<2;
                // A single leftover byte fills two characters, with its low 2 bits moved into the
                // second one; two '=' then pad the group.
                if(remainderBits==8){
                    byte first=input[inputIndex];
                    byte firstLow=(byte)(first&3);
                    int shifted=first>>2;
                    byte firstHigh=(byte)((first&~0x7f)!=0?shifted^192:shifted);
                    output[outputIndex]=Base64Encoder.encodeTable[firstHigh];
                    output[outputIndex+1]=Base64Encoder.encodeTable[firstLow<<4];
                    output[outputIndex+2]=(byte)61;
                    output[outputIndex+3]=(byte)61;
                }else if(remainderBits==16){
                    byte first=input[inputIndex];
                    byte second=input[inputIndex+1];
                    byte secondLow=(byte)(second&15);
                    byte firstLow=(byte)(first&3);
                    int shifted=first>>2;
                    byte firstHigh=(byte)((first&~0x7f)!=0?shifted^192:shifted);
                    shifted=second>>4;
                    byte secondHigh=(byte)((second&~0x7f)!=0?shifted^240:shifted);
                    output[outputIndex]=Base64Encoder.encodeTable[firstHigh];
                    output[outputIndex+1]=Base64Encoder.encodeTable[secondHigh|firstLow<<4];
                    output[outputIndex+2]=Base64Encoder.encodeTable[secondLow<<2];
                    output[outputIndex+3]=(byte)61;
                }

                return output;
            }
        }

        return null;
    }
}
