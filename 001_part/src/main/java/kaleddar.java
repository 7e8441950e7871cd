/**
 * Static, stateless lookups that turn a month or weekday number, plus a selector flag, into a
 * fixed text string for two calendars: one with nine months and nine weekdays, and the Gregorian
 * one with twelve months and seven weekdays. The methods share no fields and never call each
 * other, so they can be called in any order and from any thread. Each one starts from an empty
 * string, replaces it only when both the number and the flag match a case, and returns a fresh
 * copy. An unmatched number or flag therefore yields "" rather than null or an exception. The
 * bodies throw nothing, even though each declares throws Exception that callers must still catch
 * or declare.
 */
public class kaleddar
{

//****************************************************************** ******************************************************************
//*** Славянский календарь

//****** функция получения названия месяца славянского календаря
/**
* @param nmes - номер месяца (1..9)
* @param bPN - признак
*	0 - описательное название
*	не 0 - имя месяца
*
* @return string
*/

public static String strsamesayc (int nmes, int bPN) throws Exception
{
// str1 is set here but is always overwritten from str2 before the return, so this first value is
// never observed.
String str1;
str1 = new String ();
// This empty default is the result for any month number outside 1..9, such as 0, 10 or a negative
// value. Callers should test for isEmpty() instead of expecting null or an exception.
String str2 = new String ("");

// Any nonzero flag picks the name table, so bPN values of 1, -1 and 7 behave the same. Only 0
// selects the descriptive table.
if (bPN != 0)
{
//** имена месяцев
if ( nmes == 1 )
{str2 = new String( "\u0420\u0430\u043c\u0445\u0430\u0442\u044a");}
else if ( nmes == 2 )
{str2 = new String( "\u0410\u0439\u043b\u0435\u0442\u044a");}
else if ( nmes == 3 )
{str2 = new String( "\u0411\u0435\u0439\u043b\u0435\u0442\u044a");}
else if ( nmes == 4 )
{str2 = new String( "\u0413\u044d\u0439\u043b\u0435\u0442\u044a");}
else if ( nmes == 5 )
{str2 = new String( "\u0414\u0430\u0439\u043b\u0435\u0442\u044a");}
else if ( nmes == 6 )
{str2 = new String( "\u042d\u0439\u043b\u0435\u0442\u044a");}
else if ( nmes == 7 )
{str2 = new String( "\u0412\u044d\u0439\u043b\u0435\u0442\u044a");}
else if ( nmes == 8 )
{str2 = new String( "\u0425\u0435\u0439\u043b\u0435\u0442\u044a");}
else if ( nmes == 9 )
{str2 = new String( "\u0422\u0430\u0439\u043b\u0435\u0442\u044a");}
}
else
{
//** описательные названия месяцев
if ( nmes == 1 )
{str2 = new String( "\u041c\u0435\u0441\u044f\u0446 \u0411\u043e\u0436\u0435\u0441\u0442\u0432\u0435\u043d\u043d\u043e\u0433\u043e \u041d\u0430\u0447\u0430\u043b\u0430");}
else if ( nmes == 2 )
{str2 = new String( "\u041c\u0435\u0441\u044f\u0446 \u041d\u043e\u0432\u044b\u0445 \u0414\u0430\u0440\u043e\u0432");}
else if ( nmes == 3 )
{str2 = new String( "\u041c\u0435\u0441\u044f\u0446 \u0411\u0435\u043b\u043e\u0433\u043e \u0421\u0438\u044f\u043d\u0438\u044f");}
else if ( nmes == 4 )
{str2 = new String( "\u041c\u0435\u0441\u044f\u0446 \u0412\u044c\u044e\u0433 \u0438 \u0421\u0442\u0443\u0436\u0438");}
else if ( nmes == 5 )
{str2 = new String( "\u041c\u0435\u0441\u044f\u0446 \u041f\u0440\u043e\u0431\u0443\u0436\u0434\u0435\u043d\u0438\u044f \u041f\u0440\u0438\u0440\u043e\u0434\u044b");}
else if ( nmes == 6 )
{str2 = new String( "\u041c\u0435\u0441\u044f\u0446 \u041f\u043e\u0441\u0435\u0432\u0430 \u0438 \u041d\u0430\u0440\u0435\u0447\u0435\u043d\u0438\u044f");}
else if ( nmes == 7 )
{str2 = new String( "\u041c\u0435\u0441\u044f\u0446 \u0412\u0435\u0442\u0440\u043e\u0432");}
else if ( nmes == 8 )
{str2 = new String( "\u041c\u0435\u0441\u044f\u0446 \u041f\u043e\u043b\u0443\u0447\u0435\u043d\u0438\u044f \u0414\u0430\u0440\u043e\u0432 \u041f\u0440\u0438\u0440\u043e\u0434\u044b");}
else if ( nmes == 9 )
{str2 = new String( "\u041c\u0435\u0441\u044f\u0446 \u0417\u0430\u0432\u0435\u0440\u0448\u0435\u043d\u0438\u044f");}
}

// The string is copied twice on the way out, so every call returns a new String object. Compare
// results with equals(), not ==, because even two calls with the same arguments give objects that
// are not identical.
str1 = new String( str2 );

// The assignment inside the return has no effect beyond the copy. For example, strsamesayc(10, 1)
// matches no case and returns "".
return str1 = new String( str1 );
}




//****** функция получения названия дня недели славянского календаря
/**
* @param nday - день недели (1..9)
* @param bPN - признак
*	0 - краткое название
*	не 0 - полное название
*
* @return string
*/

public static String strsadennedeli (int nday, int bPN) throws Exception
{
// The layout matches strsamesayc: str1 is only a holder for the final copy.
String str1;
str1 = new String ();
// This is the result for any day number outside 1..9, whichever flag is passed.
String str2 = new String ("");

// Any nonzero bPN selects the full names and 0 selects the short ones. For example,
// strsadennedeli(9, 0) returns the short string for day 9, while strsadennedeli(9, 5) returns the
// full one.
if (bPN != 0)
{
// These nine full-name literals are identical to the bPN == 1 table in strsadennedeli2. Editing
// one table without the other makes the two methods disagree.
if ( nday == 1 )
{str2 = new String( "\u041f\u043e\u043d\u0435\u0434\u0435\u043b\u044c\u043d\u0438\u043a\u044a");}
else if ( nday == 2 )
{str2 = new String( "\u0412\u0442\u043e\u0440\u043d\u0438\u043a\u044a");}
else if ( nday == 3 )
{str2 = new String( "\u0422\u0440\u0438\u0442\u0435\u0439\u043d\u0438\u043a\u044a");}
else if ( nday == 4 )
{str2 = new String( "\u0427\u0435\u0442\u0432\u0435\u0440\u0438\u043a\u044a");}
else if ( nday == 5 )
{str2 = new String( "\u041f\u044f\u0442\u043d\u0438\u0446\u0430");}
else if ( nday == 6 )
{str2 = new String( "\u0428\u0435\u0441\u0442\u0438\u0446\u0430");}
else if ( nday == 7 )
{str2 = new String( "\u0421\u0435\u0434\u044c\u043c\u0438\u0446\u0430");}
else if ( nday == 8 )
{str2 = new String( "\u041e\u0441\u044c\u043c\u0438\u0446\u0430");}
else if ( nday == 9 )
{str2 = new String( "\u041d\u0435\u0434\u0435\u043b\u044f");}
}
else
{
//** краткие названия
if ( nday == 1 )
{str2 = new String( "\u041f\u043d" );}
else if ( nday == 2 )
{str2 = new String( "\u0412\u0442" );}
else if ( nday == 3 )
{str2 = new String( "\u0422\u0440" );}
else if ( nday == 4 )
{str2 = new String( "\u0427\u0442" );}
else if ( nday == 5 )
{str2 = new String( "\u041f\u0442" );}
else if ( nday == 6 )
{str2 = new String( "\u0428\u0442" );}
else if ( nday == 7 )
{str2 = new String( "\u0421\u0434" );}
else if ( nday == 8 )
{str2 = new String( "\u041e\u043c" );}
else if ( nday == 9 )
{str2 = new String( "\u041d\u0434" );}
}

// As in the other lookups, the result is a fresh copy, and "" is returned when nothing matched.
str1 = new String( str2 );

return str1 = new String( str1 );
}

/**
* функция сведений о дне недели славянского календаря
* @param nday - день недели (1..9)
* @param bPN - признак
*	1 - название дня
*	2 - назначение дня
*	3 - земля, связанная с днём
*	4 - имя файла картинки
*
* @return string
*/

public static String strsadennedeli2 (int nday, int bPN) throws Exception
{
// str1 only receives the final copy, while str2 collects the lookup.
String str1;
str1 = new String ();
// The empty default covers both a day outside 1..9 and a flag outside 1..4.
String str2 = new String ("");

// Unlike the two-way lookups above, the flag is matched exactly. A bPN of 0 or 5 fits no branch
// and returns "" for every day.
if (bPN == 1)
{
// The bPN == 1 branch repeats the full-name table from strsadennedeli.
if ( nday == 1 )
{str2 = new String( "\u041f\u043e\u043d\u0435\u0434\u0435\u043b\u044c\u043d\u0438\u043a\u044a");}
else if ( nday == 2 )
{str2 = new String( "\u0412\u0442\u043e\u0440\u043d\u0438\u043a\u044a");}
else if ( nday == 3 )
{str2 = new String( "\u0422\u0440\u0438\u0442\u0435\u0439\u043d\u0438\u043a\u044a");}
else if ( nday == 4 )
{str2 = new String( "\u0427\u0435\u0442\u0432\u0435\u0440\u0438\u043a\u044a");}
else if ( nday == 5 )
{str2 = new String( "\u041f\u044f\u0442\u043d\u0438\u0446\u0430");}
else if ( nday == 6 )
{str2 = new String( "\u0428\u0435\u0441\u0442\u0438\u0446\u0430");}
else if ( nday == 7 )
{str2 = new String( "\u0421\u0435\u0434\u044c\u043c\u0438\u0446\u0430");}
else if ( nday == 8 )
{str2 = new String( "\u041e\u0441\u044c\u043c\u0438\u0446\u0430");}
else if ( nday == 9 )
{str2 = new String( "\u041d\u0435\u0434\u0435\u043b\u044f");}
}
else if ( bPN == 2)
{
// Several days share a literal. Days 2, 4, 5, 6 and 8 return the same string, days 3 and 7 return
// another, and days 1 and 9 each have their own. Equal results here do not mean equal days.
if ( nday == 1 )
{str2 = new String( "\u041d\u0430\u0447\u0430\u043b\u043e \u043d\u0435\u0434\u0435\u043b\u0438, \u0414\u0435\u043d\u044c \u0442\u0440\u0443\u0434\u0430" );}
else if ( nday == 2 )
{str2 = new String( "\u0414\u0435\u043d\u044c \u0442\u0440\u0443\u0434\u0430" );}
else if ( nday == 3 )
{str2 = new String( "\u041e\u0442\u0434\u044b\u0445, \u041f\u041e\u0421\u0422\u042a" );}
else if ( nday == 4 )
{str2 = new String( "\u0414\u0435\u043d\u044c \u0442\u0440\u0443\u0434\u0430" );}
else if ( nday == 5 )
{str2 = new String( "\u0414\u0435\u043d\u044c \u0442\u0440\u0443\u0434\u0430" );}
else if ( nday == 6 )
{str2 = new String( "\u0414\u0435\u043d\u044c \u0442\u0440\u0443\u0434\u0430" );}
else if ( nday == 7 )
{str2 = new String( "\u041e\u0442\u0434\u044b\u0445, \u041f\u041e\u0421\u0422\u042a" );}
else if ( nday == 8 )
{str2 = new String( "\u0414\u0435\u043d\u044c \u0442\u0440\u0443\u0434\u0430" );}
else if ( nday == 9 )
{str2 = new String( "\u041e\u0442\u0434\u044b\u0445. \u0414\u0435\u043d\u044c \u0433\u043e\u0441\u0442\u0435\u0439, \u043f\u043e\u0441\u0438\u0434\u0435\u043b\u043e\u043a, \u043f\u0435\u0441\u0435\u043d");}
}
else if ( bPN == 3)
{
// Each of the nine days maps to its own literal. Day 9's string has a different shape from days
// 1..8, which share a common leading word.
if ( nday == 1 )
{str2 = new String( "\u0417\u0435\u043c\u043b\u044f \u0425\u043e\u0440\u0441\u0430");}
else if ( nday == 2 )
{str2 = new String( "\u0417\u0435\u043c\u043b\u044f \u041e\u0440\u0435\u044f");}
else if ( nday == 3 )
{str2 = new String( "\u0417\u0435\u043c\u043b\u044f \u041f\u0435\u0440\u0443\u043d\u0430");}
else if ( nday == 4 )
{str2 = new String( "\u0417\u0435\u043c\u043b\u044f \u0412\u0430\u0440\u0443\u043d\u044b");}
else if ( nday == 5 )
{str2 = new String( "\u0417\u0435\u043c\u043b\u044f \u0418\u043d\u0434\u0440\u044b");}
else if ( nday == 6 )
{str2 = new String( "\u0417\u0435\u043c\u043b\u044f \u0421\u0442\u0440\u0438\u0431\u043e\u0433\u0430");}
else if ( nday == 7 )
{str2 = new String( "\u0417\u0435\u043c\u043b\u044f \u0414\u0435\u0438");}
else if ( nday == 8 )
{str2 = new String( "\u0417\u0435\u043c\u043b\u044f \u0417\u0430\u0440\u0438-\u041c\u0435\u0440\u0446\u0430\u043d\u044b");}
else if ( nday == 9 )
{str2 = new String( "\u042f\u0440\u0438\u043b\u043e-\u0421\u043e\u043b\u043d\u0446\u0435");}
}
else if ( bPN == 4)
{
// The result is a path, not display text. It is "/SlavDN" followed by the two-digit day number and
// ".png"; for example, nday 3 gives "/SlavDN03.png". The caller must resolve the path, and for a
// day outside 1..9 it receives "".
if ( nday == 1 )
{str2 = new String( "/SlavDN01.png");}
else if ( nday == 2 )
{str2 = new String( "/SlavDN02.png");}
else if ( nday == 3 )
{str2 = new String( "/SlavDN03.png");}
else if ( nday == 4 )
{str2 = new String( "/SlavDN04.png");}
else if ( nday == 5 )
{str2 = new String( "/SlavDN05.png");}
else if ( nday == 6 )
{str2 = new String( "/SlavDN06.png");}
else if ( nday == 7 )
{str2 = new String( "/SlavDN07.png");}
else if ( nday == 8 )
{str2 = new String( "/SlavDN08.png");}
else if ( nday == 9 )
{str2 = new String( "/SlavDN09.png");}
}



// All four branches end here with the same copy-out step.
str1 = new String( str2 );

// For example, strsadennedeli2(5, 4) returns "/SlavDN05.png", while strsadennedeli2(5, 0) returns
// "".
return str1 = new String( str1 );
}


//****************************************************************** ******************************************************************
//*** Григорианский календарь

//****** функция получения названия месяца григорианского календаря
/**
* @param nmes - номер месяца (1..12)
*
* @return string
*/

public static String strgrmesayc (int nmes) throws Exception
{
// This lookup takes no flag, so each month number has exactly one possible result.
String str1;
str1 = new String ();
// The empty default is returned for 0, 13 or any value outside 1..12.
String str2 = new String ("");

// The numbers are matched as given, with no wrapping or offset. A zero-based month index, such as
// java.util.Calendar.MONTH, must be incremented by one first, or January is lost and December maps
// to the eleventh entry.
if ( nmes ==  1)
{str2 = new String( "\u042f\u043d\u0432\u0430\u0440\u044c");}
else if ( nmes ==  2)
{str2 = new String( "\u0424\u0435\u0432\u0440\u0430\u043b\u044c");}
else if ( nmes ==  3)
{str2 = new String( "\u041c\u0430\u0440\u0442");}
else if ( nmes ==  4)
{str2 = new String( "\u0410\u043f\u0440\u0435\u043b\u044c");}
else if ( nmes ==  5)
{str2 = new String( "\u041c\u0430\u0439");}
else if ( nmes ==  6)
{str2 = new String( "\u0418\u044e\u043d\u044c");}
else if ( nmes ==  7)
{str2 = new String( "\u0418\u044e\u043b\u044c");}
else if ( nmes ==  8)
{str2 = new String( "\u0410\u0432\u0433\u0443\u0441\u0442");}
else if ( nmes ==  9)
{str2 = new String( "\u0421\u0435\u043d\u0442\u044f\u0431\u0440\u044c");}
else if ( nmes == 10)
{str2 = new String( "\u041e\u043a\u0442\u044f\u0431\u0440\u044c");}
else if ( nmes == 11)
{str2 = new String( "\u041d\u043e\u044f\u0431\u0440\u044c");}
else if ( nmes == 12)
{str2 = new String( "\u0414\u0435\u043a\u0430\u0431\u0440\u044c");}


// The result is copied out as in the other lookups, so callers always receive a new object.
str1 = new String( str2 );

return str1 = new String( str1 );
}



//****** функция получения названия дня недели григорианского календаря
/**
* @param nday - день недели (1..7)
* @param bPN - признак
*	0 - краткое название
*	не 0 - полное название
*
* @return string
*/

public static String strgrdennedeli (int nday, int bPN) throws Exception
{
// str1 only holds the final copy, as in the methods above.
String str1;
str1 = new String ();
// This is the result for any day number outside 1..7.
String str2 = new String ("");

// Any nonzero bPN gives the full name and 0 gives the short form. For example, strgrdennedeli(6,
// 0) and strgrdennedeli(6, 3) return different strings for the same day.
if (bPN != 0)
{
// Only 1..7 are valid here, while strsadennedeli accepts 1..9. Passing 8 or 9 returns "".
if ( nday == 1 )
{str2 = new String( "\u041f\u043e\u043d\u0435\u0434\u0435\u043b\u044c\u043d\u0438\u043a");}
else if ( nday == 2 )
{str2 = new String( "\u0412\u0442\u043e\u0440\u043d\u0438\u043a");}
else if ( nday == 3 )
{str2 = new String( "\u0421\u0440\u0435\u0434\u0430");}
else if ( nday == 4 )
{str2 = new String( "\u0427\u0435\u0442\u0432\u0435\u0440\u0433");}
else if ( nday == 5 )
{str2 = new String( "\u041f\u044f\u0442\u043d\u0438\u0446\u0430");}
else if ( nday == 6 )
{str2 = new String( "\u0421\u0443\u0431\u0431\u043e\u0442\u0430");}
else if ( nday == 7 )
{str2 = new String( "\u0412\u043e\u0441\u043a\u0440\u0435\u0441\u0435\u043d\u044c\u0435");}
}
else
{
//** краткие названия
if ( nday == 1 )
{str2 = new String( "\u041f\u043d" );}
else if ( nday == 2 )
{str2 = new String( "\u0412\u0442" );}
else if ( nday == 3 )
{str2 = new String( "\u0421\u0440" );}
else if ( nday == 4 )
{str2 = new String( "\u0427\u0442" );}
else if ( nday == 5 )
{str2 = new String( "\u041f\u0442" );}
else if ( nday == 6 )
{str2 = new String( "\u0421\u0431" );}
else if ( nday == 7 )
{str2 = new String( "\u0412\u0441" );}
}

// Several short literals are identical to short ones in strsadennedeli: days 1, 2, 4 and 5 in both
// methods use the same strings. A bare short string therefore does not tell which calendar
// produced it.
str1 = new String( str2 );

// The string is copied out as in every other lookup, so strgrdennedeli(0, 0) returns a new empty
// string.
return str1 = new String( str1 );
}






}
