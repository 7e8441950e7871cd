import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class M
		extends Canvas
		implements Runnable {

	//
	public static Image I;
	//
	public static M T;
	//
	public static Graphics G;
	//
	public static int[] IC;

	// Номер первой выводимой строки (вертикальная прокрутка)
	public static int ps1;

	public static int ss;

	// Позиция курсора в строке по оси Х
	public static int xp;

	// Вывод текста с тэгами (#SS, #SB, #00 ...) с переносом строк и прокруткой
	public static void textwingr(String theLines[], int fA, int tX) throws Exception {
		String variable15 = new String(); //строка
		String variable17 = new String(); //строка
		String variable18 = new String(); //строка
		String variable38 = new String(); //строка
		int variable23 = 0;
		int variable24 = 0;
		// IC[0] serves as the loop counter, so IC needs at least one element.
		IC[0] = 0; // счетчик
		String variable2[] = new String[3];
		do {
			variable2[IC[0]] = new String();
			IC[0]++;
		} while (IC[0] <= 2);

		int variable21 = 2;
		int variable9 = 0;

		clearscr(0);
		G.setFont(Font.getFont(0, 0, 8));
		for (int xS = variable9; 2 - variable9 >= xS; xS++) {
			variable2[xS - variable9] = "";
		}
		// Find max col linee
		int variableA = G.getFont().getHeight() - variable21;
		// The horizontal scroll step is two widths of 'H' in the small font.
		int variable3 = G.getFont().stringWidth(String.valueOf('H')) * 2;
		G.setFont(Font.getFont(0, 0, 0));
		// кол-во строк
		int variableB = 0;
		int variableC = 0; // накопленная высота строк
		// The count is capped at 44 lines, however tall the image is.
		for (int variableD = 1; 44 >= variableD; variableD++) {
			variableC = variableC + variableA;
			if (variableC > I.getHeight()) {
				break;
			}
			variableB++;
		}
		variableB = variableB + 4; // кол-во важнейших строк
		int tS = 0;
		if (((fA == 1) | (fA == 2)) & (ps1 <= 1)) {
			// быстро
			tS = variableB - 7;
		} else if ((fA == 1) | (fA == 2)) {
			// кадр
			tS = variableB - 9;
		} else {
			// полный
			tS = 1;
		}
		int variableF = 0; // позиция Y
		int variable10 = variableB; //счетчик строк + 4
		int variable26 = 0;
		// This copies the count so the drawing pass walks the same number of entries.
		variable2[0 - variable9] = theLines[0 - variable9];
		// TAGS
		int variable32 = 0; //флаг тексты строки
		String variable33 = new String("");
		variable15 = new String("");
		variable17 = new String("");
		int variable34 = 0; // доб длина тэга
		// Разбиение текста на строки по ширине экрана
		for (int xD = 1; S.parseInt(theLines[0 - variable9]) >= xD; xD++) {
			for (int B = 0; theLines[xD - variable9].length() - 1 >= B; B++) {
				if (variable32 != 0) {
					// Определение тэга
					char variable35 = (char) S.gc(theLines[xD - variable9], B);
					variable33 = variable33 + variable35;
					variable33 = new String(variable33);
					if (variable33.compareTo("SS") == 0) {
						variable24 = 8;
					} else if (variable33.compareTo("SM") == 0) {
						variable24 = 0;
					} else if (variable33.compareTo("SL") == 0) {
						variable24 = 16;
					} else if (variable33.compareTo("SP") == 0) {
						variable23 = 0;
					} else if (variable33.compareTo("SB") == 0) {
						variable23 = 1;
					} else if (variable33.compareTo("SI") == 0) {
						variable23 = 2;
					} else if (variable33.compareTo("SU") == 0) {
						variable23 = 4;
					}
					// A tag is complete after two characters. Its width with the '#', in the tag's
					// font, is added to variable34 so that tag text does not count toward the wrap
					// width.
					if (variable33.length() == 2) {
						// Ширина тэга не учитывается при переносе
						G.setFont(Font.getFont(0, variable23, variable24));
						variable38 = variable33 + (char) (35);
						variable34 = variable34 + G.getFont().stringWidth(variable38);
						variable32 = 0;
						variable33 = new String("");
					}
					// The tag characters stay in the wrapped text so the drawing pass can apply
					// them again.
					char variable36 = (char) S.gc(theLines[xD - variable9], B);
					variable15 = variable15 + variable36;
					variable15 = new String(variable15);
				} else {
					//Если СИМВОЛ - # (2-й)
					if (S.gc(theLines[xD - variable9], B) == 35) {
						variable32 = -1; //в тэг
						variable15 = variable15 + (char) (35);
						variable15 = new String(variable15);
					} else if (S.gc(theLines[xD - variable9], B) == 32) {
						//Если СИМВОЛ - sp
						// Суммируем
						variable18 = variable17 + (char) (32);
						variable18 = variable18 + variable15;
						// Проверка ширины
						if (G.getFont().stringWidth(variable18) > I.getWidth() + variable9 + variable34) {
							variable2[xD - variable9] = variable2[xD - variable9] + variable17;
							variable2[xD - variable9] = variable2[xD - variable9] + (char) 13;
							variable17 = new String(variable15);
							// variable26 counts the line breaks produced, and it is the upper
							// bound for ps1 when scrolling down.
							variable26++;
							variable15 = new String("");
							variable34 = 0;
						} else {
							// Суммируем
							variable18 = variable17 + (char) (32);
							variable18 = variable18 + variable15;
							// Строка заполнена точно по ширине
							if (G.getFont().stringWidth(variable18) == I.getWidth() + variable9 + variable34) {
								variable38 = variable17 + (char) (32);
								variable38 = variable38 + variable15;
								variable38 = new String(variable38);
								variable2[xD - variable9] = variable2[xD - variable9] + variable38;
								variable2[xD - variable9] = variable2[xD - variable9] + (char) 13;
								variable17 = new String("");
								variable15 = new String("");
								variable26++;
								variable34 = 0;
							} else if (G.getFont().stringWidth(variable18) < I.getWidth() + variable9 + variable34) {
								// Суммируем
								variable18 = variable17 + (char) (32);
								variable18 = variable18 + variable15;
								variable17 = new String(variable18);
								variable15 = new String("");
							}
						}

					} else if (S.gc(theLines[xD - variable9], B) == 124) { // Если СИМВОЛ - | (3-й)
						// Суммерование
						variable18 = variable17 + (char) (32);
						variable18 = variable18 + variable15;
						variable18 = variable18 + (char) 13;
						variable38 = new String(variable18);

						variable2[xD - variable9] = variable2[xD - variable9] + variable38;
						variable17 = new String("");
						variable15 = new String("");
						variable26++;
						variable34 = 0;

					} else {
						// Суммируем
						variable15 = variable15 + (char) S.gc(theLines[xD - variable9], B);
						variable15 = new String(variable15);
					}
				}
				// Последний символ последней строки?
				if ((xD == S.parseInt(theLines[0 - variable9])) & (B == theLines[S.parseInt(theLines[0 - variable9]) - variable9].length() - 1)) {

					variable18 = variable17 + (char) (32);
					variable18 = variable18 + variable15;
					if (G.getFont().stringWidth(variable18) > I.getWidth() + variable9 + variable34) {
						// перенос строки
						variable2[xD - variable9] = variable2[xD - variable9] + variable17 + (char) (13);
						variable17 = new String(variable15);
						variable26++;
						variable15 = new String("");
						variable34 = 0;
					}

					// Строка заполнена точно по ширине
					if (G.getFont().stringWidth(variable17 + (char) (32) + variable15) == I.getWidth() + variable9 + variable34) {
						variable2[xD - variable9] = variable2[xD - variable9] + variable17 + (char) (32) + variable15 + (char) 13;
						variable17 = new String("");
						variable15 = new String("");
						variable26++;
						variable34 = 0;
					}

					// Остаток в пределах границы
					if (G.getFont().stringWidth(variable17 + (char) (32) + variable15) < (I.getWidth() + variable9 + variable34)) {
						variable38 = variable17 + (char) (32) + variable15;
						variable38 = new String(variable38);
						variable2[xD - variable9] = variable2[xD - variable9] + variable38 + (char) (13);
						variable17 = new String("");
						variable15 = new String("");
						variable34 = 0;
					}
				}
			}
		}

		String variable2F = new String(""); //numstr

		if (fA == 0) {
			// вернуть в нормал состояние
			xp = 0;
			variableF = 0;
			ps1 = 1;
		}

		if (fA == 1) {
			// прокрутка вверх
			ps1 -= 1 * tS;
			if (ps1 < 0) {
				ps1 = 0;
			}
		}

		if (fA == 2) {
			// прокрутка вниз
			ps1 += 1 * tS;
			// The scroll position is clamped to the number of wrapped line breaks.
			if (ps1 > 1 * (variable26)) {
				ps1 = 1 * (variable26);
			}
		}

		// Horizontal scrolling is ignored when tX is nonzero, because centred lines get their x
		// from strcentr.
		if ((fA == 3) & (tX == 0)) {
			if (xp > -1 * (I.getWidth())) { // поехали по гороИзонтали
				xp = xp - variable3 * tS;
			}
		}

		if ((fA == 4) & (tX == 0)) {
			if (xp < I.getWidth()) { // поехали по гороИзонтали
				xp = xp + variable3 * tS;
			}
		}

		int variable40 = xp;

		G.setFont(Font.getFont(0, 0, 0));

		// TAGS - вывод конечного экранного
		variable32 = 0; //флаг тэга
		variable33 = new String("");
		variable23 = 0;
		variable24 = 0;

		int variable27 = 0;
		int variable31 = 0; // выведено строк

		// Проходка по строкам
		for (int xD = 1; S.parseInt(variable2[0 - variable9]) >= xD; xD++) {
			for (int B = 0; variable2[xD - variable9].length() - 1 >= B; B++) {
				if (variable32 != 0) {
					// Определение тэга
					char variable35 = (char) S.gc(variable2[xD - variable9], B);
					variable33 = variable33 + variable35;
					variable33 = new String(variable33);
					if ((variable33.compareTo("SS") == 0)) {
						variable24 = 8;
					} else if ((variable33.compareTo("SM") == 0)) {
						variable24 = 0;
					} else if ((variable33.compareTo("SL") == 0)) {
						variable24 = 16;
					} else if ((variable33.compareTo("SP") == 0)) {
						variable23 = 0;
					} else if ((variable33.compareTo("SB") == 0)) {
						variable23 = 1;
					} else if ((variable33.compareTo("SI") == 0)) {
						variable23 = 2;
					} else if ((variable33.compareTo("SU") == 0)) {
						variable23 = 4;
					} else if (variable33.compareTo("00") == 0) {
						G.setColor(0, 0, 0);
					} else if (variable33.compareTo("01") == 0) {
						G.setColor(226, 226, 226);
					} else if (variable33.compareTo("02") == 0) {
						G.setColor(210, 214, 217);
					} else if (variable33.compareTo("03") == 0) {
						G.setColor(128, 128, 128);
					} else if (variable33.compareTo("04") == 0) {
						G.setColor(255, 114, 0);
					} else if (variable33.compareTo("05") == 0) {
						G.setColor(0, 0, 128);
					} else if (variable33.compareTo("06") == 0) {
						G.setColor(0, 255, 255);
					} else if (variable33.compareTo("07") == 0) {
						G.setColor(0, 0, 255);
					} else if (variable33.compareTo("08") == 0) {
						G.setColor(0, 128, 0);
					} else if (variable33.compareTo("09") == 0) {
						G.setColor(0, 255, 0);
					} else if (variable33.compareTo("10") == 0) {
						G.setColor(0, 0, 128);
					} else if (variable33.compareTo("11") == 0) {
						G.setColor(255, 255, 0);
					} else if (variable33.compareTo("12") == 0) {
						G.setColor(255, 0, 255);
					} else if (variable33.compareTo("13") == 0) {
						G.setColor(255, 0, 0);
					} else if (variable33.compareTo("14") == 0) {
						G.setColor(255, 255, 255);
					}

					// After a size tag, the line step follows the new font's height.
					if (variable33.length() == 2) {
						G.setFont(Font.getFont(0, variable23, variable24));
						variableA = G.getFont().getHeight() - variable21;
						variable32 = 0;
						variable33 = new String("");
					}

				} else {
					if (S.gc(variable2[xD - variable9], B) == 35) {
						variable32 = -1;
					} else if (S.gc(variable2[xD - variable9], B) == 13) { // отсканированная строка прорисована или нет?
						variable27++;
						if (tX != 0) {
							variable40 = strcentr(variable2F);
						}
						// прорисовка только разрешенной части строк
						if ((variable27 >= ps1) & (variable31 <= variable10)) {
							// Anchor 20 is TOP|LEFT.
							G.drawString(variable2F, variable40, variableF, 20);
							variable31++;
							variableF += variableA;
						}
						variable2F = new String("");
						if (variable31 > variable10) {
							break;
						}
					} else {
						variable2F = variable2F + (char) S.gc(variable2[xD - variable9], B);
						variable2F = new String(variable2F);
					}
				}
			}
			if (variable31 > variable10) {
				break;
			}
		}

		// Вывод оставшейся строки
		if (variable2F.length() - 1 > 0) {
			if (tX != 0) {
				variable40 = strcentr(variable2F);
			}
			G.drawString(variable2F, variable40, variableF, 20);
		}

		// serviceRepaints waits for the pending paint, so the image is on screen before this
		// method returns.
		T.repaint();
		T.serviceRepaints();
		// The medium plain font is restored for later drawing.
		G.setFont(Font.getFont(0, 0, 0));
	}

}
