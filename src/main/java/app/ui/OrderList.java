/*
 * Turns JSON order payloads into lists of Order2 through OrderParser.parseOrder, accepting either
 * a raw JSON array string or an object holding an orders array; an instance can also wrap a
 * MenuSource.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class OrderList
{
    public MenuSource source;

    public OrderList()
    {
    }

    public static List<Order2> fromString(String order)
    {
        List<Order2> orderList = new ArrayList<Order2>();
        try
        {
            JSONArray jsonArray = new JSONArray(order);
            System.out.println("the size os " + jsonArray.length());
            for(int i = 0; i < jsonArray.length(); i++)
            {
                orderList.add(OrderParser.parseOrder(jsonArray.optJSONObject(i)));
            }
        } 
        catch (JSONException e1)
        {
            // The trace is only printed and the list built so far is returned, which is empty when
            // the text itself is not a JSON array.
            e1.printStackTrace();
        }
        return orderList;
    }

    public static List<Order2> fromObject(JSONObject object)
    {
        List<Order2> orders = new ArrayList<Order2>();
        // The object must contain an orders array; otherwise optJSONArray returns null and
        // jsonArray.length() throws NullPointerException.
        JSONArray jsonArray = object.optJSONArray("orders");
        for(int i = 0; i < jsonArray.length(); i++)
        {
            orders.add(OrderParser.parseOrder(jsonArray.optJSONObject(i)));
        }
        return orders;
    }

    public OrderList(MenuSource source)
    {
        // The explicit check makes a null source fail at construction rather than on a later use
        // of the field.
        if(source == null)
        {
            throw new NullPointerException("null reference");
        }
        this.source = source;
    }
}
