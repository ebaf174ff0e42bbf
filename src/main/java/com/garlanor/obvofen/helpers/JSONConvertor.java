/*
 * Parses a JSON text with code, days and value fields into a SaleObject; if parsing fails, fields
 * read before the failure keep their values and the rest stay "", 0 and false.
 */
package com.garlanor.obvofen.helpers;

import com.garlanor.obvofen.inapp.SaleObject;

import org.json.JSONException;
import org.json.JSONObject;

public class JSONConvertor {

    public static SaleObject ToSaleObject(String json)
    {
        String code = "";
        boolean value = false;
        int days = 0;
        try {
            JSONObject obj = new JSONObject(json);
            code = obj.getString("code");
            days = obj.getInt("days");
            value = obj.getBoolean("value");
        } catch (JSONException e) {
            e.printStackTrace();
        }



        return new SaleObject(code,days,value);
    }

}
