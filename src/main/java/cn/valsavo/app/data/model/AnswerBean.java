/*
 * Extends ListData with one integer, types, which Gson reads from and writes to the JSON key
 * "types".
 */
package cn.valsavo.app.data.model;

import com.google.gson.annotations.SerializedName;

public class AnswerBean extends ListData {
    @SerializedName("types")
    private int types;

    public int getTypes() {
        return types;
    }

    public void setTypes(int types) {
        this.types = types;
    }
}
