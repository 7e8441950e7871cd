/**
 * Builds the application's Russian-language help screen as one string and returns it. The single
 * static method takes no input and reads no shared state, so every call yields identical text. It
 * appends fixed fragments in a fixed order to one accumulator: an introduction, a section on the
 * sixteen-hour clock, controls, settings, abbreviations, a restart warning, contact lines and a
 * closing greeting. Pipe characters are added between entries, and some fragments start with
 * tokens such as "#SM#SP#08". Whatever displays the result must interpret these, because nothing
 * here does.
 */
public class helper  {

 /**
  * Produces the full text by repeated concatenation: each "str = str + str2" makes a new string
  * from the accumulator plus the current fragment. To reorder sections, move whole statement
  * groups. A separator appended in one statement often belongs to the fragment before it.
  */
 public static String  texthelp( ) throws Exception
   {



   String  str = new String(); String   str2 = new String();



   // The accumulator is reset to a single pipe here, so the returned text always begins with "|"
   // before the first markup token.
   str="|";

   // The introductory paragraph ends with "| " inside its own literal rather than in a separate
   // append, unlike the list entries that follow.
   str2 = "#SM#SB#13САВ – Славяно-Арийское Время, комплекс программ славяно-арийского направления, для тех кто хочет вернуться к древнерусским корням своих Праотцов и Пращуров.| ";  str = str + str2;
   str2 = "#SM#SP#00Включает в себя следующие программы:";  str = str + str2; str2 = "|";  str = str + str2;
   str2 = "- Часы (SAV_Chasy),";  str = str + str2; str2 = "|";  str = str + str2;
   str2 = "- Коляды Даръ (SAV_KolaidyDar),"; str = str + str2;  str2 = "|";  str = str + str2;
   str2 = "- Обереговое Число Жизни (SAV_OberegChisloJizni),";  str = str + str2;  str2 = "|";  str = str + str2;
   str2 = "- День Рождение (SAV_DenRojdenie).";  str = str + str2;  str2 = "|";  str = str + str2;
   str2 = "Данные программы взаимонезависимы, но в то же самое время и взаимодоплняемы."; str = str + str2;  str2 = "|";  str = str + str2;
   str2 = "#SM#SP#04Программы основаны на Славяно-Арийских Ведах и приближённым к ним источникам.|| ";str = str + str2;

   // The clock section starts here and runs to the double separator that follows the closing
   // sentence of the section.
   str2 = "#SL#SB#13`Часы`";  str = str + str2;  str2 = "|";  str = str + str2;

   str2 = "#SM#SP#00У Славян сутки состояли из 16 часов и отсчёт Времени дня начинается со Времени прибытия на Мидгард-Землю, т.е. с 16-го часа.";  str = str + str2;
   str2 = " Но для наших предков важно было не только понимать сущность понятия времени, но для повседневной жизни им нужно было его измерять и для этого существовала целая система мер, которая была связана с Природными и Человеческими Ритмами. Если ныне навязанная 2-х круговая 12-ричная система Времени, основана на усреднённых величинах (сутки, час, минуты, секунды), то Славянская система учёта времени, взаимосвязана с Ритмами Жизни. Время измерялось с точностью до Мига.";  str = str + str2;
   // The stated figures agree with each other: 1 / 302579712 ≈ 0.000000003305, so one Sig is about
   // 3.305 ns as the text says.
   str2 = " | Примечание: 1 Миг = 160 Сигов, а 1 секунда = 302579712 Сигов или 1 Сиг = 0,000000003305 секунд = 3,305 нс."; str = str + str2;
   str2 = " И ещё, 1 секунда = 9192631770 периодам излучения, соответствующего переходу между двумя сверхтонкими уровнями основного состояния атома цезия-133. Следовательно, 1 Сиг примерно = 30,38086 соответствующим периодам излучения. Вот какой точностью владели наши предки, что современным `учёным` - только мечтать об этом.|";

   str = str + str2;
   str2 = "Сия программа, конечно, не `далека` тоже, но поможет начать Жизнь по-другому, так как это и положено Славянину!";



  str = str + str2;
  str2 = "|| ";  str = str + str2;

   // The controls section lists menu commands, joystick and number keys, each item closed by its
   // own pipe.
   str2 = "#SM#SP#07Вся программа управляется:";  str = str + str2;  str2 = "|";  str = str + str2;
   str2 = "#SM#SP#06- командами меню,";  str = str + str2;  str2 = "|";  str = str + str2;
   str2 = "- джойстиком,";  str = str + str2;  str2 = "|";  str = str + str2;
   str2 = "- числовыми кнопками (далее ЧК).";  str = str + str2;  str2 = "|";  str = str + str2;
   str2 = "Если Вы увидели число в круглых скобках, то нажимаете соответствующую ЧК – для загрузки этих данных.|| ";  str = str + str2;

   // The detailed control list covers joystick scrolling and then one entry per menu command.
   str2 = "#SM#SP#08Подробнее об управление:";  str = str + str2;  str2 = "|";  str = str + str2;
   str2 = "#SM#SP#09- Большой текст можно передвигать и пролистывать,- осуществляется (далее ос.) это джойстиком (далее дж.):";  str = str + str2;  str2 = "|";  str = str + str2;
   str2 = "- дж. `Влево` - на один символ влево;"; str = str + str2;  str2 = "|";  str = str + str2;
   str2 = "- дж. `Вправо` - на один символ вправо;"; str = str + str2;  str2 = "|";  str = str + str2;
   str2 = "- дж. `Вверх` - на одно экранное заполнение вверх;"; str = str + str2;  str2 = "|";  str = str + str2;
   str2 = "- дж. `Вниз` - на одно экранное заполнение вниз.";    str = str + str2;  str2 = "|";  str = str + str2;
   str2 = "#SM#SP#08- команда `О Времени` - ос. вывод информации о времени.";  str = str + str2;  str2 = "|";  str = str + str2;
   str2 = "#SM#SP#09- команда `О Дате` - ос. вывод информации о дате.";  str = str + str2;  str2 = "|";  str = str + str2;
   str2 = "#SM#SP#08- команда `Настройка` - ос. функциональная настройка программы, где:";  str = str + str2;  str2 = "|";  str = str + str2;
   // The ranges given in this settings text (GMT from -16 to +16, the 99–1600 ms delay, the 4–160
   // minute auto-exit) are prose only. This method checks or applies none of them.
   str2 = "[Введите GMT (Час)] - вводится часовой пояс, если нужно (в основном равно 0), (от -16 до +16 часов),";  str = str + str2;  str2 = "|";  str = str + str2;
   // The time units shown here (16 hours per day, 144 parts per hour, 1296 shares per part, 72
   // moments per share) are text for the reader. Nothing in this method computes with them.
   str2 = "[Выводить угловую информацию] - выводится дополнительная информация о времени в углы экрана (1 Сутки = 16 Часам, 1 Час = 144 Частям, 1 Часть = 1296 Долям, 1 Доля = 72 Мгновениям),- для вывода нажимаете `Да` (НЕ выводится в режиме `Маленький экран`).";  str = str + str2;  str2 = "|";  str = str + str2;
   str2 = "[Выберите способ отображения] - в каком стиле выводить Час на Часах (Числа, Черты Резы, К-Руна, Буквица),- выбираете, что Вам нужно из 4-х."; str = str + str2;  str2 = "|";  str = str + str2;
   str2  = "[Задержка обновления времени] - через сколько миллисекунд обновлять время (этот процесс трудоёмкий, поэтому лучше оставить 330), (от 99 до 1600 миллисекунд)."; str = str + str2;  str2 = "|";  str = str + str2;
   str2  = "[Маленький экран] - если у Вас в Часах отображается полосы, неровности, выход за границы, то у Вас слишком маленький экран, для того, чтобы этого не было выбираете `Да` (некоторая информация не будет выводится в полном объёме)."; str = str + str2;  str2 = "|";  str = str + str2;
   str2  = "[Автозавершение программы через (Минута)] - так как сейчас выпускается многозадачные телефоны и программа работает под управлением Java-машины,- если программа загружена и находится в оперативной памяти, то тратит много ресурсов телефона и главное быстро разряжает аккумуляторную  батарею, поэтому тут вводится через сколько времени бездействия программе выгружаться, (от 4 до 160 минут)."; str = str + str2;  str2 = "|";  str = str + str2;
   str2 = "#SM#SP#09- команда `Помощь` - что Вы сейчас и читаете.";  str = str + str2;  str2 = "|";  str = str + str2;
   str2 = "#SM#SP#08- команда `Лицензия` - выводится текст лицензионного соглашения."; str = str + str2;  str2 = "|";  str = str + str2;
   str2 = "#SM#SP#09- команда `О программе...` - выводится информация о программе."; str = str + str2;  str2 = "|";  str = str + str2;
   str2 = "#SM#SP#08- команда `Выход` - ос. выход (закрытие) программы."; str = str + str2;  str2 = "|";  str = str + str2;
   str2 = "| ";  str = str + str2;

   str2 = "#SM#SP#07Применяемые сокращения в программе:";  str = str + str2;  str2 = "|";  str = str + str2;

   str2 = "-Атрибут дня:";  str = str + str2;  str2 = "|";  str = str + str2;
   str2 = "Л - Важный \"Любимый\" праздник;";  str = str + str2;  str2 = "|";  str = str + str2;
   str2 = "П - День Памяти и Почитания Предков;";  str = str + str2;  str2 = "|";  str = str + str2;
   str2 = "Р - Родительский День.";  str = str + str2;  str2 = "|";  str = str + str2;


   str2 = "С.М.З.Х. - Сотворения Мира в Звёздном Храме.";  str = str + str2;  str2 = "|";  str = str + str2;
   str2 = "Р.Х. - Рождество Христово.";  str = str + str2;  str2 = "|";  str = str + str2;

   str2 = "см. - смотрите.";  str = str + str2;  str2 = "|";  str = str + str2;

   str2 = "Д - День;";  str = str + str2;  str2 = "|";  str = str + str2;
   str2 = "Н - Ночь;";  str = str + str2;  str2 = "|";  str = str + str2;
   str2 = "У - Утро;";  str = str + str2;  str2 = "|";  str = str + str2;
   str2 = "В - Вечер.";  str = str + str2;  str2 = "||| ";   str = str + str2;

   str2 = "#SL#SB#13!!!Внимание!!!";  str = str + str2;  str2 = "|";  str = str + str2;
   str2 = "#SM#SP- После сохранения настроек программу желательно перезапустить, т.к. некоторые телефоны не поддерживают обновления параметров в реальном времени.|| ";  str = str + str2;

   str2 = "#SM#SB#06Все замечания (дополнения, благодарности и т.д.) Вы можете направлять:";  str = str + str2;  str2 = "|";  str = str + str2;

   str2 = "feedback@first.example";  str = str + str2;  str2 = "|";  str = str + str2;
   str2 = "feedback@second.example";  str = str + str2;  str2 = "|";  str = str + str2;
   str2 = "|";  str = str + str2;

   // This line points the reader to the separate licence command and is followed by further
   // separators.
   str2 = "#SM#SP#12Также см. раздел – Лицензия.|| | ";  str = str + str2;

   str2 = "#SL#SB#13Добра и Здравия Всем!";  str = str + str2;  str2 = "|";  str = str + str2;
   str2 = "СЛАВА ВСЕМ";     str = str + str2;  str2 = "|";  str = str + str2;
   str2 = "СЛАВЯНО-АРИЙСКИМ";     str = str + str2;  str2 = "|";  str = str + str2;
   // The final append leaves a trailing pipe and a "#SM#SP#00" token after the last visible line,
   // so the text ends with markup rather than content.
   str2 = "БОГАМ И ДУХАМ НАША!";     str = str + str2;  str2 = "| #SM#SP#00";  str = str + str2;

   // The accumulated text is copied into a new String. A second new String with the same
   // characters is then built from that copy and returned, so callers get a distinct object each
   // time.
   String  sout = new String(str);

    return new String( sout);
}
}
