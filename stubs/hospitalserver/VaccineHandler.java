/*
 * Part of the hospital server stand-in: the vaccine schedule (data in data/encyclopedia.json).
 *  Z001008  for the birth date "year", "month", "day" and "scope" (months of age: 216 all, 36 recent): the rows of
 *           "vaccine_schedule" whose "month" is at most the scope, each with "date" = birth date + month months
 *           (yyyy-MM-dd), under "list".
 */
package hospitalserver;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.time.LocalDate;

public final class VaccineHandler {

    public static void answer(JSONObject req, JSONObject tables, JSONObject out) throws JSONException {
        LocalDate birth = LocalDate.of(req.getInt("year"), req.getInt("month"), req.getInt("day"));
        JSONArray rows = tables.getJSONArray("vaccine_schedule");
        JSONArray list = new JSONArray();
        for (int i = 0; i < rows.length(); i++) {
            JSONObject row = new JSONObject(rows.getJSONObject(i).toString());
            if (row.getInt("month") <= req.optInt("scope")) {
                list.put(row.put("date", birth.plusMonths(row.getInt("month")).toString()));
            }
        }
        out.put("list", list).put("page_count", list.length() == 0 ? 0 : 1);
    }
}
