package com.solvonix.nzb360.ui.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.unit.sp
import com.solvonix.nzb360.R

// The Kotlin form of TypeKt.java (the same styles), which the Kotlin screens import by name.

// Only one font is listed, so every text style uses the same family regardless of weight.
val customFontFamily = FontFamily(Font(R.font.product_sans_font_family))

// Six styles of 24, 20, 18, 14, 14 and 12 sp; the 18 sp, second 14 sp and 12 sp styles are
// shifted down by 0.1, 0.3 and 0.2.
val nzB360Typography = Typography(
    titleLarge = TextStyle(color = Color.White, fontSize = 24.sp, fontWeight = FontWeight.Bold, fontFamily = customFontFamily),
    titleMedium = TextStyle(color = Color.White, fontSize = 20.sp, fontWeight = FontWeight.Bold, fontFamily = customFontFamily),
    titleSmall = TextStyle(color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.Bold, fontFamily = customFontFamily, baselineShift = BaselineShift(-0.1f)),
    bodyLarge = TextStyle(color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.Normal, fontFamily = customFontFamily),
    bodyMedium = TextStyle(color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.Normal, fontFamily = customFontFamily, baselineShift = BaselineShift(-0.3f)),
    bodySmall = TextStyle(color = Color.White, fontSize = 12.sp, fontWeight = FontWeight.Normal, fontFamily = customFontFamily, baselineShift = BaselineShift(-0.2f)),
)

// The capitalised spellings some screens use.
@get:JvmName("getNzB360TypographyValue")
val NzB360Typography get() = nzB360Typography

@get:JvmName("getCustomFontFamilyValue")
val CustomFontFamily get() = customFontFamily
