/*
 * Reports whether the country is China and gives its non-null country code.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface CountryInfo {
    boolean isChina();

    @NonNull
    String getCountryCode();
}
