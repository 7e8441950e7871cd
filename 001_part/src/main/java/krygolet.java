/**
 * Maps a card id from 1 to 144 to one fixed '#'-separated text record through a single static
 * lookup method that needs no instance, no setup and no order of calls. The method tests the id
 * against one constant per block, in the order of nine groups of sixteen records, and returns at
 * the first block whose test holds. No fields exist, so nothing is cached or shared between calls,
 * and each call builds and returns a new String. Groups differ only in the records they hold, and
 * the ids of each group follow one arithmetic pattern, noted at each group's first block.
 */
public class krygolet {

	/**
	 * The constructor sets nothing, since the class has no fields; strsaleto is static, so callers
	 * can use it on the class without making an instance.
	 */
	public krygolet() {
	}

	// формат: позиция#номер - название#тип#стихия#цвет
	static public String strsaleto(int cardId) throws Exception {
		// The element and colour fields are the same for all 16 entries of a group. Within every
		// group, the type field follows the same fixed order, from Странник (Путь) at position 01
		// to Капище (Храм) at position 16. A group can be found by its element or colour field,
		// and a card's role by its type field or position.
		// The empty-string start value is what an unmatched id gets back. Ids 0, negatives and
		// anything above 144 fall through to the final return and yield an empty string, never
		// null. Callers must check for empty before splitting the fields.
		String cardInfo = new String("");

		// Each block runs its body at most once. b2 holds the result of one id test and is never
		// changed afterwards, so the return inside the body is what ends the loop; a body without
		// that return would loop forever on a matching id. Every id from 1 to 144 appears in
		// exactly one block, so at most one block can match any input, and the blocks could be
		// reordered without changing any result.
		for (boolean b2 = cardId == 1; b2;) {
			// The number after the first '#' always equals the id the block tests, here 1.
			// Splitting this record on '#' gives five parts: "01", "1 - Земной Путь", "Странник
			// (Путь)", "Земля", "Чёрный". No name contains '#', so every record splits into five
			// parts.
			cardInfo = new String("01#1 - Земной Путь#Странник (Путь)#Земля#Чёрный");
			// Each call returns a new String copy, so two calls with the same id give equal but
			// distinct objects; callers must compare results with equals, not ==.
			return new String(cardInfo);
		}
		for (boolean b2 = cardId == 2; b2;) {
			// The second field joins the id and the name with " - ", and no name contains that
			// sequence again. Splitting it once on " - " gives "2" and "Чёрный Жрец", and
			// Integer.parseInt on the first part gives back cardId.
			cardInfo = new String("02#2 - Чёрный Жрец#Жрец#Земля#Чёрный");
			return new String(cardInfo);
		}
		// Ids in the Земля group come in consecutive pairs, each pair 18 above the one before: 1,2
		// then 19,20, 37,38 and so on up to 127,128 at position 16. This group's last pair stays
		// below 145, so no id here wraps around.
		for (boolean b2 = cardId == 19; b2;) {
			// The position field is always two digits with a leading zero for 1 to 9, so
			// Integer.parseInt("03") gives 3, while comparing it as text against "3" fails.
			cardInfo = new String("03#19 - Чёрная Жрица#Жрица (Дева)#Земля#Чёрный");
			return new String(cardInfo);
		}
		for (boolean b2 = cardId == 20; b2;) {
			// Type tests must compare the whole field. A contains test for "Навь" matches both
			// "Мир (Навь)" at position 04 and "Лис (Навь)" at position 07, and some names, such as
			// the one at position 07 of this group, contain "Навь" as well.
			cardInfo = new String("04#20 - Земной Мир#Мир (Навь)#Земля#Чёрный");
			return new String(cardInfo);
		}
		for (boolean b2 = cardId == 37; b2;) {
			cardInfo = new String("05#37 - Чёрный Свиток#Свиток#Земля#Чёрный");
			return new String(cardInfo);
		}
		for (boolean b2 = cardId == 38; b2;) {
			cardInfo = new String("06#38 - Чёрный Феникс#Феникс#Земля#Чёрный");
			return new String(cardInfo);
		}

		for (boolean b2 = cardId == 55; b2;) {
			cardInfo = new String("07#55 - Земной Лис (Черная Навь)#Лис (Навь)#Земля#Чёрный");
			return new String(cardInfo);
		}
		for (boolean b2 = cardId == 56; b2;) {
			cardInfo = new String("08#56 - Чёрный Дракон#Дракон#Земля#Чёрный");
			return new String(cardInfo);
		}
		for (boolean b2 = cardId == 73; b2;) {
			cardInfo = new String("09#73 - Чёрный Змей#Змей#Земля#Чёрный");
			return new String(cardInfo);
		}
		for (boolean b2 = cardId == 74; b2;) {
			cardInfo = new String("10#74 - Чёрный Орёл#Орёл#Земля#Чёрный");
			return new String(cardInfo);
		}
		for (boolean b2 = cardId == 91; b2;) {
			cardInfo = new String("11#91 - Чёрный Дельфин#Дельфин#Земля#Чёрный");
			return new String(cardInfo);
		}
		for (boolean b2 = cardId == 92; b2;) {
			cardInfo = new String("12#92 - Чёрный Конь#Конь#Земля#Чёрный");
			return new String(cardInfo);
		}
		for (boolean b2 = cardId == 109; b2;) {
			cardInfo = new String("13#109 - Чёрный Пёс#Пёс#Земля#Чёрный");
			return new String(cardInfo);
		}
		for (boolean b2 = cardId == 110; b2;) {
			cardInfo = new String("14#110 - Чёрный Тур#Тур (Корова)#Земля#Чёрный");
			return new String(cardInfo);
		}
		for (boolean b2 = cardId == 127; b2;) {
			cardInfo = new String("15#127 - Земной Дом#Хоромы (Дом)#Земля#Чёрный");
			return new String(cardInfo);
		}
		for (boolean b2 = cardId == 128; b2;) {
			cardInfo = new String("16#128 - Земной Храм#Капище (Храм)#Земля#Чёрный");
			return new String(cardInfo);
		}

		// The Звезда group starts 16 ids below the Земля group, wrapping past zero: 1 - 16 = -15,
		// plus 144 gives 129, so positions 01 and 02 hold ids 129 and 130. The next pair, 129 + 18
		// = 147, exceeds 144 and wraps to 147 - 144 = 3, which is why position 03 holds id 3.
		for (boolean b2 = cardId == 129; b2;) {
			cardInfo = new String("01#129 - Звёздный Путь#Странник (Путь)#Звезда#Красный");
			return new String(cardInfo);
		}
		for (boolean b2 = cardId == 130; b2;) {
			cardInfo = new String("02#130 - Звёздный Жрец#Жрец#Звезда#Красный");
			return new String(cardInfo);
		}
		for (boolean b2 = cardId == 3; b2;) {
			cardInfo = new String("03#3 - Звёздная Дева#Жрица (Дева)#Звезда#Красный");
			return new String(cardInfo);
		}
		for (boolean b2 = cardId == 4; b2;) {
			cardInfo = new String("04#4 - Звёздный Мир#Мир (Навь)#Звезда#Красный");
			return new String(cardInfo);
		}
		for (boolean b2 = cardId == 21; b2;) {
			cardInfo = new String("05#21 - Красный Свиток#Свиток#Звезда#Красный");
			return new String(cardInfo);
		}
		for (boolean b2 = cardId == 22; b2;) {
			cardInfo = new String("06#22 - Звёздный Феникс#Феникс#Звезда#Красный");
			return new String(cardInfo);
		}

		for (boolean b2 = cardId == 39; b2;) {
			cardInfo = new String("07#39 - Звёздный Лис#Лис (Навь)#Звезда#Красный");
			return new String(cardInfo);
		}
		for (boolean b2 = cardId == 40; b2;) {
			cardInfo = new String("08#40 - Красный Дракон#Дракон#Звезда#Красный");
			return new String(cardInfo);
		}
		for (boolean b2 = cardId == 57; b2;) {
			cardInfo = new String("09#57 - Звёздный Змей#Змей#Звезда#Красный");
			return new String(cardInfo);
		}
		for (boolean b2 = cardId == 58; b2;) {
			cardInfo = new String("10#58 - Звёздный Орёл#Орёл#Звезда#Красный");
			return new String(cardInfo);
		}
		for (boolean b2 = cardId == 75; b2;) {
			cardInfo = new String("11#75 - Звёздный Дельфин#Дельфин#Звезда#Красный");
			return new String(cardInfo);
		}
		for (boolean b2 = cardId == 76; b2;) {
			cardInfo = new String("12#76 - Звёздный Конь#Конь#Звезда#Красный");
			return new String(cardInfo);
		}
		for (boolean b2 = cardId == 93; b2;) {
			cardInfo = new String("13#93 - Звёздный Пёс#Пёс#Звезда#Красный");
			return new String(cardInfo);
		}
		for (boolean b2 = cardId == 94; b2;) {
			cardInfo = new String("14#94 - Звёздный Тур (Зимун)#Тур (Корова)#Звезда#Красный");
			return new String(cardInfo);
		}

		for (boolean b2 = cardId == 111; b2;) {
			cardInfo = new String("15#111 - Звёздный Дом#Хоромы (Дом)#Звезда#Красный");
			return new String(cardInfo);
		}
		for (boolean b2 = cardId == 112; b2;) {
			cardInfo = new String("16#112 - Звёздный Храм#Капище (Храм)#Звезда#Красный");
			return new String(cardInfo);
		}

		// The Огонь group starts 16 lower again, at 129 - 16 = 113. Its pairs start at 113 and
		// 131, then 149 wraps to 5, and 23, 41, 59, 77 and 95 follow, so position 16 is 96, the
		// second id of the last pair.
		for (boolean b2 = cardId == 113; b2;) {
			cardInfo = new String("01#113 - Огненный Странник (Путь Огня)#Странник (Путь)#Огонь#Алый");
			return new String(cardInfo);
		}
		for (boolean b2 = cardId == 114; b2;) {
			cardInfo = new String("02#114 - Огненный Жрец#Жрец#Огонь#Алый");
			return new String(cardInfo);
		}
		for (boolean b2 = cardId == 131; b2;) {
			cardInfo = new String("03#131 - Жрица Огня#Жрица (Дева)#Огонь#Алый");
			return new String(cardInfo);
		}
		for (boolean b2 = cardId == 132; b2;) {
			cardInfo = new String("04#132 - Огненный Мир#Мир (Навь)#Огонь#Алый");
			return new String(cardInfo);
		}
		for (boolean b2 = cardId == 5; b2;) {
			cardInfo = new String("05#5 - Огненный Свиток#Свиток#Огонь#Алый");
			return new String(cardInfo);
		}
		for (boolean b2 = cardId == 6; b2;) {
			cardInfo = new String("06#6 - Огненный Феникс#Феникс#Огонь#Алый");
			return new String(cardInfo);
		}

		for (boolean b2 = cardId == 23; b2;) {
			cardInfo = new String("07#23 - Огненный Лис#Лис (Навь)#Огонь#Алый");
			return new String(cardInfo);
		}
		for (boolean b2 = cardId == 24; b2;) {
			cardInfo = new String("08#24 - Огненный Дракон#Дракон#Огонь#Алый");
			return new String(cardInfo);
		}
		for (boolean b2 = cardId == 41; b2;) {
			cardInfo = new String("09#41 - Огненный Змей#Змей#Огонь#Алый");
			return new String(cardInfo);
		}
		for (boolean b2 = cardId == 42; b2;) {
			cardInfo = new String("10#42 - Огненный Орёл#Орёл#Огонь#Алый");
			return new String(cardInfo);
		}
		for (boolean b2 = cardId == 59; b2;) {
			cardInfo = new String("11#59 - Огненный Дельфин#Дельфин#Огонь#Алый");
			return new String(cardInfo);
		}
		for (boolean b2 = cardId == 60; b2;) {
			cardInfo = new String("12#60 - Огненный Конь#Конь#Огонь#Алый");
			return new String(cardInfo);
		}
		for (boolean b2 = cardId == 77; b2;) {
			cardInfo = new String("13#77 - Огненный Пёс#Пёс#Огонь#Алый");
			return new String(cardInfo);
		}
		for (boolean b2 = cardId == 78; b2;) {
			cardInfo = new String("14#78 - Огненный Тур#Тур (Корова)#Огонь#Алый");
			return new String(cardInfo);
		}
		for (boolean b2 = cardId == 95; b2;) {
			cardInfo = new String("15#95 - Огненный Дом#Хоромы (Дом)#Огонь#Алый");
			return new String(cardInfo);
		}
		for (boolean b2 = cardId == 96; b2;) {
			cardInfo = new String("16#96 - Храм Инглии (Храм Первичного Огня)#Капище (Храм)#Огонь#Алый");
			return new String(cardInfo);
		}

		// The Солнце group starts at 113 - 16 = 97. Three pairs fit before the wrap here: 97, 115
		// and 133 stay within 144, and 151 wraps to 7, which gives ids 7 and 8 at positions 07 and
		// 08.
		for (boolean b2 = cardId == 97; b2;) {
			cardInfo = new String("01#97 - Солнечный Странник#Странник (Путь)#Солнце#Златый");
			return new String(cardInfo);
		}
		for (boolean b2 = cardId == 98; b2;) {
			cardInfo = new String("02#98 - Жрец Солнца#Жрец#Солнце#Златый");
			return new String(cardInfo);
		}
		for (boolean b2 = cardId == 115; b2;) {
			cardInfo = new String("03#115 - Солнечная Жрица (Дева)#Жрица (Дева)#Солнце#Златый");
			return new String(cardInfo);
		}
		for (boolean b2 = cardId == 116; b2;) {
			cardInfo = new String("04#116 - Солнечный Мир#Мир (Навь)#Солнце#Златый");
			return new String(cardInfo);
		}
		for (boolean b2 = cardId == 133; b2;) {
			cardInfo = new String("05#133 - Золотой Свиток#Свиток#Солнце#Златый");
			return new String(cardInfo);
		}
		for (boolean b2 = cardId == 134; b2;) {
			cardInfo = new String("06#134 - Солнечный Феникс#Феникс#Солнце#Златый");
			return new String(cardInfo);
		}

		for (boolean b2 = cardId == 7; b2;) {
			cardInfo = new String("07#7 - Жёлтый Лис#Лис (Навь)#Солнце#Златый");
			return new String(cardInfo);
		}
		for (boolean b2 = cardId == 8; b2;) {
			cardInfo = new String("08#8 - Жёлтый Дракон#Дракон#Солнце#Златый");
			return new String(cardInfo);
		}
		for (boolean b2 = cardId == 25; b2;) {
			cardInfo = new String("09#25 - Золотой Змей#Змей#Солнце#Златый");
			return new String(cardInfo);
		}
		for (boolean b2 = cardId == 26; b2;) {
			cardInfo = new String("10#26 - Золотой Орёл#Орёл#Солнце#Златый");
			return new String(cardInfo);
		}
		for (boolean b2 = cardId == 43; b2;) {
			cardInfo = new String("11#43 - Золотой Дельфин#Дельфин#Солнце#Златый");
			return new String(cardInfo);
		}
		for (boolean b2 = cardId == 44; b2;) {
			cardInfo = new String("12#44 - Златый Конь#Конь#Солнце#Златый");
			return new String(cardInfo);
		}
		for (boolean b2 = cardId == 61; b2;) {
			cardInfo = new String("13#61 - Жёлтый Пёс#Пёс#Солнце#Златый");
			return new String(cardInfo);
		}
		for (boolean b2 = cardId == 62; b2;) {
			cardInfo = new String("14#62 - Золотой Тур#Тур (Корова)#Солнце#Златый");
			return new String(cardInfo);
		}
		for (boolean b2 = cardId == 79; b2;) {
			cardInfo = new String("15#79 - Солнечный Дом#Хоромы (Дом)#Солнце#Златый");
			return new String(cardInfo);
		}
		for (boolean b2 = cardId == 80; b2;) {
			cardInfo = new String("16#80 - Храм Солнца#Капище (Храм)#Солнце#Златый");
			return new String(cardInfo);
		}

		// The Дерево group starts at 97 - 16 = 81. The pairs start at 81, 99, 117 and 135, then
		// 153 wraps to 9, so position 09 holds id 9 and position 16 holds 64.
		for (boolean b2 = cardId == 81; b2;) {
			cardInfo = new String("01#81 - Лесной Странник (Путь через лес)#Странник (Путь)#Дерево#Зелёный");
			return new String(cardInfo);
		}
		for (boolean b2 = cardId == 82; b2;) {
			cardInfo = new String("02#82 - Лето Друида (Жреца Леса)#Жрец#Дерево#Зелёный");
			return new String(cardInfo);
		}
		for (boolean b2 = cardId == 99; b2;) {
			cardInfo = new String("03#99 - Друидесса (Жрица Леса)#Жрица (Дева)#Дерево#Зелёный");
			return new String(cardInfo);
		}
		for (boolean b2 = cardId == 100; b2;) {
			cardInfo = new String("04#100 - Лесной Мир#Мир (Навь)#Дерево#Зелёный");
			return new String(cardInfo);
		}
		for (boolean b2 = cardId == 117; b2;) {
			cardInfo = new String("05#117 - Зелёный Свиток#Свиток#Дерево#Зелёный");
			return new String(cardInfo);
		}
		for (boolean b2 = cardId == 118; b2;) {
			cardInfo = new String("06#118 - Феникс Леса#Феникс#Дерево#Зелёный");
			return new String(cardInfo);
		}

		for (boolean b2 = cardId == 135; b2;) {
			cardInfo = new String("07#135 - Лесной Лис#Лис (Навь)#Дерево#Зелёный");
			return new String(cardInfo);
		}
		for (boolean b2 = cardId == 136; b2;) {
			cardInfo = new String("08#136 - Лесной Дракон#Дракон#Дерево#Зелёный");
			return new String(cardInfo);
		}
		for (boolean b2 = cardId == 9; b2;) {
			cardInfo = new String("09#9 - Зелёный Змей#Змей#Дерево#Зелёный");
			return new String(cardInfo);
		}
		for (boolean b2 = cardId == 10; b2;) {
			cardInfo = new String("10#10 - Лесной Орёл#Орёл#Дерево#Зелёный");
			return new String(cardInfo);
		}
		for (boolean b2 = cardId == 27; b2;) {
			cardInfo = new String("11#27 - Зелёный Дельфин#Дельфин#Дерево#Зелёный");
			return new String(cardInfo);
		}
		for (boolean b2 = cardId == 28; b2;) {
			cardInfo = new String("12#28 - Лесной Конь#Конь#Дерево#Зелёный");
			return new String(cardInfo);
		}
		for (boolean b2 = cardId == 45; b2;) {
			cardInfo = new String("13#45 - Лесной Пес (Лето Волка)#Пёс#Дерево#Зелёный");
			return new String(cardInfo);
		}
		for (boolean b2 = cardId == 46; b2;) {
			cardInfo = new String("14#46 - Лесной Тур#Тур (Корова)#Дерево#Зелёный");
			return new String(cardInfo);
		}
		for (boolean b2 = cardId == 63; b2;) {
			cardInfo = new String("15#63 - Лесной Дом#Хоромы (Дом)#Дерево#Зелёный");
			return new String(cardInfo);
		}
		for (boolean b2 = cardId == 64; b2;) {
			cardInfo = new String("16#64 - Лето Спирали (Храм в Лесу)#Капище (Храм)#Дерево#Зелёный");
			return new String(cardInfo);
		}

		// The Свага group starts at 81 - 16 = 65. Its element field "Свага" and colour field
		// "Небесный" are different words, so a lookup by element must use the fourth field and a
		// lookup by colour the fifth. The pairs start at 65, 83, 101, 119 and 137, then 155 wraps
		// to 11.
		for (boolean b2 = cardId == 65; b2;) {
			cardInfo = new String("01#65 - Сварожий Путь (Свага)#Странник (Путь)#Свага#Небесный");
			return new String(cardInfo);
		}
		for (boolean b2 = cardId == 66; b2;) {
			cardInfo = new String("02#66 - Жрец Неба#Жрец#Свага#Небесный");
			return new String(cardInfo);
		}
		for (boolean b2 = cardId == 83; b2;) {
			cardInfo = new String("03#83 - Небесная Дева#Жрица (Дева)#Свага#Небесный");
			return new String(cardInfo);
		}
		for (boolean b2 = cardId == 84; b2;) {
			cardInfo = new String("04#84 - Небесная Явь#Мир (Навь)#Свага#Небесный");
			return new String(cardInfo);
		}
		for (boolean b2 = cardId == 101; b2;) {
			cardInfo = new String("05#101 - Небесный Свиток#Свиток#Свага#Небесный");
			return new String(cardInfo);
		}
		for (boolean b2 = cardId == 102; b2;) {
			cardInfo = new String("06#102 - Феникс Небесный#Феникс#Свага#Небесный");
			return new String(cardInfo);
		}

		for (boolean b2 = cardId == 119; b2;) {
			cardInfo = new String("07#119 - Небесная Навь#Лис (Навь)#Свага#Небесный");
			return new String(cardInfo);
		}
		for (boolean b2 = cardId == 120; b2;) {
			cardInfo = new String("08#120 - Небесный Дракон#Дракон#Свага#Небесный");
			return new String(cardInfo);
		}
		for (boolean b2 = cardId == 137; b2;) {
			cardInfo = new String("09#137 - Небесный Змей#Змей#Свага#Небесный");
			return new String(cardInfo);
		}
		for (boolean b2 = cardId == 138; b2;) {
			cardInfo = new String("10#138 - Небесный Орёл#Орёл#Свага#Небесный");
			return new String(cardInfo);
		}
		for (boolean b2 = cardId == 11; b2;) {
			cardInfo = new String("11#11 - Небесный Дельфин#Дельфин#Свага#Небесный");
			return new String(cardInfo);
		}
		for (boolean b2 = cardId == 12; b2;) {
			cardInfo = new String("12#12 - Небесный Конь#Конь#Свага#Небесный");
			return new String(cardInfo);
		}
		for (boolean b2 = cardId == 29; b2;) {
			cardInfo = new String("13#29 - Песец (Небесный Пёс)#Пёс#Свага#Небесный");
			return new String(cardInfo);
		}
		for (boolean b2 = cardId == 30; b2;) {
			cardInfo = new String("14#30 - Небесный Тур#Тур (Корова)#Свага#Небесный");
			return new String(cardInfo);
		}
		for (boolean b2 = cardId == 47; b2;) {
			cardInfo = new String("15#47 - Небесный Дом#Хоромы (Дом)#Свага#Небесный");
			return new String(cardInfo);
		}
		for (boolean b2 = cardId == 48; b2;) {
			cardInfo = new String("16#48 - Небесный Храм#Капище (Храм)#Свага#Небесный");
			return new String(cardInfo);
		}

		// The Океан group starts at 65 - 16 = 49. The pairs start at 49, 67, 85, 103, 121 and 139,
		// then 157 wraps to 13, so only positions 13 to 16 hold ids below the group's first id.
		for (boolean b2 = cardId == 49; b2;) {
			cardInfo = new String("01#49 - Водный Путь (Морской Странник)#Странник (Путь)#Океан#Синий");
			return new String(cardInfo);
		}
		for (boolean b2 = cardId == 50; b2;) {
			cardInfo = new String("02#50 - Жрец Моря#Жрец#Океан#Синий");
			return new String(cardInfo);
		}
		for (boolean b2 = cardId == 67; b2;) {
			cardInfo = new String("03#67 - Морская Жрица#Жрица (Дева)#Океан#Синий");
			return new String(cardInfo);
		}
		for (boolean b2 = cardId == 68; b2;) {
			cardInfo = new String("04#68 - Морской Мир#Мир (Навь)#Океан#Синий");
			return new String(cardInfo);
		}
		for (boolean b2 = cardId == 85; b2;) {
			cardInfo = new String("05#85 - Синий Свиток#Свиток#Океан#Синий");
			return new String(cardInfo);
		}
		for (boolean b2 = cardId == 86; b2;) {
			cardInfo = new String("06#86 - Морской Феникс#Феникс#Океан#Синий");
			return new String(cardInfo);
		}

		for (boolean b2 = cardId == 103; b2;) {
			cardInfo = new String("07#103 - Морской Лис#Лис (Навь)#Океан#Синий");
			return new String(cardInfo);
		}
		for (boolean b2 = cardId == 104; b2;) {
			cardInfo = new String("08#104 - Морской Дракон#Дракон#Океан#Синий");
			return new String(cardInfo);
		}
		for (boolean b2 = cardId == 121; b2;) {
			cardInfo = new String("09#121 - Морской Змей#Змей#Океан#Синий");
			return new String(cardInfo);
		}
		for (boolean b2 = cardId == 122; b2;) {
			cardInfo = new String("10#122 - Морской Орёл#Орёл#Океан#Синий");
			return new String(cardInfo);
		}
		for (boolean b2 = cardId == 139; b2;) {
			cardInfo = new String("11#139 - Морской Дельфин#Дельфин#Океан#Синий");
			return new String(cardInfo);
		}
		for (boolean b2 = cardId == 140; b2;) {
			cardInfo = new String("12#140 - Морской Конь#Конь#Океан#Синий");
			return new String(cardInfo);
		}
		for (boolean b2 = cardId == 13; b2;) {
			cardInfo = new String("13#13 - Морской Пёс#Пёс#Океан#Синий");
			return new String(cardInfo);
		}
		for (boolean b2 = cardId == 14; b2;) {
			cardInfo = new String("14#14 - Морской Тур#Тур (Корова)#Океан#Синий");
			return new String(cardInfo);
		}
		for (boolean b2 = cardId == 31; b2;) {
			cardInfo = new String("15#31 - Морской Дом#Хоромы (Дом)#Океан#Синий");
			return new String(cardInfo);
		}
		for (boolean b2 = cardId == 32; b2;) {
			cardInfo = new String("16#32 - Храм Бога Морей (Храм Ния) #Капище (Храм)#Океан#Синий");
			return new String(cardInfo);
		}

		// The Луна group starts at 49 - 16 = 33. Seven pairs start below 145: 33, 51, 69, 87, 105,
		// 123 and 141. The eighth, 159, wraps to 15, giving ids 15 and 16 at the last two
		// positions.
		for (boolean b2 = cardId == 33; b2;) {
			cardInfo = new String("01#33 - Лунный Странник#Странник (Путь)#Луна#Фиолетовый");
			return new String(cardInfo);
		}
		for (boolean b2 = cardId == 34; b2;) {
			cardInfo = new String("02#34 - Лунный Жрец#Жрец#Луна#Фиолетовый");
			return new String(cardInfo);
		}
		for (boolean b2 = cardId == 51; b2;) {
			cardInfo = new String("03#51 - Жрица Луны#Жрица (Дева)#Луна#Фиолетовый");
			return new String(cardInfo);
		}
		for (boolean b2 = cardId == 52; b2;) {
			cardInfo = new String("04#52 - Лунный Мир#Мир (Навь)#Луна#Фиолетовый");
			return new String(cardInfo);
		}
		for (boolean b2 = cardId == 69; b2;) {
			cardInfo = new String("05#69 - Лунный Свиток#Свиток#Луна#Фиолетовый");
			return new String(cardInfo);
		}
		for (boolean b2 = cardId == 70; b2;) {
			cardInfo = new String("06#70 - Лунный Феникс#Феникс#Луна#Фиолетовый");
			return new String(cardInfo);
		}

		for (boolean b2 = cardId == 87; b2;) {
			cardInfo = new String("07#87 - Лунная Навь (Лунный Лис)#Лис (Навь)#Луна#Фиолетовый");
			return new String(cardInfo);
		}
		for (boolean b2 = cardId == 88; b2;) {
			cardInfo = new String("08#88 - Лунный Дракон#Дракон#Луна#Фиолетовый");
			return new String(cardInfo);
		}
		for (boolean b2 = cardId == 105; b2;) {
			cardInfo = new String("09#105 - Лунный Змей#Змей#Луна#Фиолетовый");
			return new String(cardInfo);
		}
		for (boolean b2 = cardId == 106; b2;) {
			cardInfo = new String("10#106 - Лунный Орёл#Орёл#Луна#Фиолетовый");
			return new String(cardInfo);
		}
		for (boolean b2 = cardId == 123; b2;) {
			cardInfo = new String("11#123 - Лунный Дельфин#Дельфин#Луна#Фиолетовый");
			return new String(cardInfo);
		}
		for (boolean b2 = cardId == 124; b2;) {
			cardInfo = new String("12#124 - Лунный Конь#Конь#Луна#Фиолетовый");
			return new String(cardInfo);
		}
		for (boolean b2 = cardId == 141; b2;) {
			cardInfo = new String("13#141 - Лунный Пёс#Пёс#Луна#Фиолетовый");
			return new String(cardInfo);
		}
		for (boolean b2 = cardId == 142; b2;) {
			cardInfo = new String("14#142 - Лунный Тур#Тур (Корова)#Луна#Фиолетовый");
			return new String(cardInfo);
		}
		for (boolean b2 = cardId == 15; b2;) {
			cardInfo = new String("15#15 - Лунный Дом#Хоромы (Дом)#Луна#Фиолетовый");
			return new String(cardInfo);
		}
		for (boolean b2 = cardId == 16; b2;) {
			cardInfo = new String("16#16 - Лунный Храм#Капище (Храм)#Луна#Фиолетовый");
			return new String(cardInfo);
		}

		// The Бог group starts at 33 - 16 = 17 and needs no wrap, since its last pair is 143,144.
		// For a group starting at s, position p holds id ((s - 1) + 18 * ((p - 1) / 2) + (p - 1) %
		// 2) mod 144 + 1. For example, s = 17 and p = 16 give 16 + 126 + 1 = 143, and 143 + 1 =
		// 144. Across the nine starts, each of the 144 ids occurs once.
		for (boolean b2 = cardId == 17; b2;) {
			cardInfo = new String("01#17 - Странник Божий (Белый Путь)#Странник (Путь)#Бог#Белый");
			return new String(cardInfo);
		}
		for (boolean b2 = cardId == 18; b2;) {
			cardInfo = new String("02#18 - Белый Жрец#Жрец#Бог#Белый");
			return new String(cardInfo);
		}
		for (boolean b2 = cardId == 35; b2;) {
			cardInfo = new String("03#35 - Белая Дева#Жрица (Дева)#Бог#Белый");
			return new String(cardInfo);
		}
		for (boolean b2 = cardId == 36; b2;) {
			cardInfo = new String("04#36 - Явь Божия (Белый Мир)#Мир (Навь)#Бог#Белый");
			return new String(cardInfo);
		}
		for (boolean b2 = cardId == 53; b2;) {
			cardInfo = new String("05#53 - Белый Свиток (Харатья)#Свиток#Бог#Белый");
			return new String(cardInfo);
		}
		for (boolean b2 = cardId == 54; b2;) {
			cardInfo = new String("06#54 - Белый Феникс#Феникс#Бог#Белый");
			return new String(cardInfo);
		}

		for (boolean b2 = cardId == 71; b2;) {
			cardInfo = new String("07#71 - Белый Лис#Лис (Навь)#Бог#Белый");
			return new String(cardInfo);
		}
		for (boolean b2 = cardId == 72; b2;) {
			cardInfo = new String("08#72 - Белый Дракон#Дракон#Бог#Белый");
			return new String(cardInfo);
		}
		for (boolean b2 = cardId == 89; b2;) {
			cardInfo = new String("09#89 - Белый Змей#Змей#Бог#Белый");
			return new String(cardInfo);
		}
		for (boolean b2 = cardId == 90; b2;) {
			cardInfo = new String("10#90 - Белый Орёл#Орёл#Бог#Белый");
			return new String(cardInfo);
		}
		for (boolean b2 = cardId == 107; b2;) {
			cardInfo = new String("11#107 - Белый Дельфин#Дельфин#Бог#Белый");
			return new String(cardInfo);
		}
		for (boolean b2 = cardId == 108; b2;) {
			cardInfo = new String("12#108 - Белый Конь#Конь#Бог#Белый");
			return new String(cardInfo);
		}
		for (boolean b2 = cardId == 125; b2;) {
			cardInfo = new String("13#125 - Белый Пёс#Пёс#Бог#Белый");
			return new String(cardInfo);
		}
		for (boolean b2 = cardId == 126; b2;) {
			cardInfo = new String("14#126 - Белый Тур#Тур (Корова)#Бог#Белый");
			return new String(cardInfo);
		}
		for (boolean b2 = cardId == 143; b2;) {
			cardInfo = new String("15#143 - Божий Дом (Хоромы Богов)#Хоромы (Дом)#Бог#Белый");
			return new String(cardInfo);
		}
		for (boolean b2 = cardId == 144; b2;) {
			cardInfo = new String("16#144 - Священный Храм Бога#Капище (Храм)#Бог#Белый");
			return new String(cardInfo);
		}
		// Control reaches this line only when no block above matched, and cardInfo still holds its
		// start value because every block returns before control leaves it. Nothing in the body
		// throws a checked exception, but the throws clause still obliges every caller to catch or
		// declare Exception.
		return new String(cardInfo);
	}
}
