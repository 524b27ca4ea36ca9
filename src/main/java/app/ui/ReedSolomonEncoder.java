/*
 * Computes Reed-Solomon error-correction symbols in place. encode treats the leading entries of an
 * int array as data, shifts that polynomial up by ecBytes places, divides it by a generator
 * polynomial over the GaloisField, and writes the remainder into the trailing entries. Generators
 * are built one degree at a time and cached across calls. A separate static helper copies a
 * FormRecord's fields into a JSONObject under named keys.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReedSolomonEncoder {

    private GaloisField field;
    /**
     * Entry d holds the generator of degree d. Entry 0, the constant 1, is seeded by the field
     * constructor, and the growth loop in encode depends on it. The no-arg constructor leaves this
     * list and field null.
     */
    private List<GaloisPolynomial> cachedGenerators;

    public ReedSolomonEncoder(){}

    /**
     * FormRecord's fields are numbered: its setText slots 1 to 6 are the custom fields, the two
     * dates are birth and anniversary, the first flag is the opt-in.
     * putOpt drops keys whose value is null, so only "style" is always present; optIn and both
     * dates are written as their toString text.
     */
    public static JSONObject toJsonObject(FormRecord f) throws JSONException {
        JSONObject o = new JSONObject();
        o.put("style", "strings");
        o.putOpt("optIn", f.flag1 == null ? null : f.flag1.toString());
        o.putOpt("salutation", f.text1);
        o.putOpt("firstName", f.text2);
        o.putOpt("lastName", f.text3);
        o.putOpt("companyName", f.text4);
        o.putOpt("email", f.text5);
        o.putOpt("address1", f.text10);
        o.putOpt("address2", f.text12);
        o.putOpt("city", f.text14);
        o.putOpt("stateProvince", f.text15);
        o.putOpt("postalCode", f.text16);
        o.putOpt("phone", f.text17);
        o.putOpt("fax", f.text18);
        o.putOpt("mobilePhone", f.text19);
        o.putOpt("dateOfBirth", f.date1 == null ? null : f.date1.toString());
        o.putOpt("anniversaryDate",
                f.date2 == null
                        ? null : f.date2.toString());
        o.putOpt("country", f.text20);
        o.putOpt("passwordHintQuestion", f.text21);
        o.putOpt("passwordHintAnswer", f.text22);
        o.putOpt("custom1", f.text8);
        o.putOpt("custom2", f.text11);
        o.putOpt("custom3", f.text6);
        o.putOpt("custom4", f.text7);
        o.putOpt("custom5", f.text9);
        o.putOpt("custom6", f.text13);
        o.putOpt("username", f.text23);
        o.putOpt("password", f.text24);
        return o;
    }

    public ReedSolomonEncoder(GaloisField galoisField){
        this.field=galoisField;
        this.cachedGenerators=new ArrayList<>();
        this.cachedGenerators.add(new GaloisPolynomial(galoisField, new int[]{1}));
    }

    public final void encode(int[] toEncode, int ecBytes){
        if(ecBytes==0){
            throw new IllegalArgumentException("No error correction bytes");
        }
        // toEncode.length counts the data slots plus the ec slots. A 10-entry array with ecBytes 4
        // has 6 data entries, and its last 4 entries are overwritten.
        int dataBytes=toEncode.length-ecBytes;
        if(dataBytes<=0){
            throw new IllegalArgumentException("No data bytes provided");
        }
        // Extend the cached generator polynomials up to the requested degree
        if(ecBytes>=this.cachedGenerators.size()){
            List<GaloisPolynomial> generators=this.cachedGenerators;
            GaloisPolynomial lastGenerator=generators.get(generators.size()-1);
            for(int degree=this.cachedGenerators.size();degree<=ecBytes;degree++){
                GaloisField galoisField=this.field;
                int[] factor=new int[2];
                factor[0]=1;
                factor[1]=galoisField.expTable[degree-1+galoisField.generatorBase];
                GaloisPolynomial factorPolynomial=new GaloisPolynomial(galoisField,factor);
                GaloisPolynomial nextGenerator=lastGenerator.multiply(factorPolynomial);

                List<GaloisPolynomial> cache=this.cachedGenerators;
                cache.add(nextGenerator);
                lastGenerator=nextGenerator;
            }
        }

        GaloisPolynomial generator=this.cachedGenerators.get(ecBytes);
        int[] infoCoefficients=new int[dataBytes];
        System.arraycopy(toEncode,0,infoCoefficients,0,dataBytes);
        GaloisPolynomial info=new GaloisPolynomial(this.field,infoCoefficients);
        // Shifting the data by ecBytes places leaves room for the remainder, which is element 1 of
        // the divide result.
        GaloisPolynomial[] quotientAndRemainder=info.multiplyByMonomial(ecBytes,1).divide(generator);
        int[] coefficients=quotientAndRemainder[1].coefficients;
        // The remainder can have fewer than ecBytes coefficients, so zeros fill the gap first.
        // With ecBytes 4 and 3 coefficients, one zero goes at dataBytes and the coefficients
        // follow it.
        int numZeroCoefficients=ecBytes-coefficients.length;
        int index=0;
        while(index<numZeroCoefficients){
            toEncode[dataBytes+index]=0;
            index++;
        }
        System.arraycopy(coefficients,0,toEncode,dataBytes+numZeroCoefficients,coefficients.length);
    }
}
