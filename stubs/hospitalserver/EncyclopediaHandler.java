/*
 * Part of the hospital server stand-in: the encyclopedia's computed answers (data in data/encyclopedia.json).
 *  Z001012  the A–Z disease index: all rows of "diseases" (other areas add theirs) ordered by "name_abbr", under "list".
 *  Z001008  the vaccine schedule for the birth date "year", "month", "day" and "scope" (months of age: 216 all,
 *           36 recent): rows of "vaccine_schedule" whose "month" is at most the scope, each with "date" = birth
 *           date + month months (yyyy-MM-dd), under "list".
 */
package hospitalserver;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class EncyclopediaHandler {

    public static void answer(JSONObject req, JSONObject tables, JSONObject out) throws JSONException {
        List<JSONObject> list = new ArrayList<>();
        if (req.optString("api_name").equals("Z001012")) {
            JSONArray rows = tables.getJSONArray("diseases");
            for (int i = 0; i < rows.length(); i++) {
                list.add(rows.getJSONObject(i));
            }
            list.sort(Comparator.comparing(row -> row.optString("name_abbr")));
        } else {
            LocalDate birth = LocalDate.of(req.getInt("year"), req.getInt("month"), req.getInt("day"));
            JSONArray rows = tables.getJSONArray("vaccine_schedule");
            for (int i = 0; i < rows.length(); i++) {
                JSONObject row = new JSONObject(rows.getJSONObject(i).toString());
                if (row.getInt("month") <= req.optInt("scope")) {
                    list.add(row.put("date", birth.plusMonths(row.getInt("month")).toString()));
                }
            }
        }
        out.put("list", new JSONArray(list)).put("page_count", list.isEmpty() ? 0 : 1);
    }
}
