/*
 * Orders language wrappers by their inner language name, with a null name sorting first.
 */
package com.solvonix.nzb360.lidarrviews

import com.solvonix.nzb360.nzbdroneapi.LanguageWrapper

class LanguageNameComparator : Comparator<LanguageWrapper> {
        override fun compare(m1: LanguageWrapper, m2: LanguageWrapper): Int {
            return compareValues(m1.language.name, m2.language.name)
        }
    }
