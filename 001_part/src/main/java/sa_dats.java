/**
 * Looks up a fixed text record for a pair of ints. An else-if chain on days picks one of nine
 * blocks for the values 1 to 9, and inside that block a run of separate if tests on status,
 * covering 1 to 41, picks at most one string to assign. The class has no fields and the static
 * method keeps only locals, so calls need no set-up and may come in any order. A pair outside
 * those ranges leaves the initial empty string. A listed slot with nothing in it yields "##".
 * Every other slot yields a title, a marks field and a text joined by two '#' characters.
 */
public class sa_dats
{

   // Returns the entry for the given pair as "title#marks#text"; empty when nothing is listed.
   public static String strsaden(int status,int days)throws Exception
   {
          // Starting from "" rather than null means any call with days outside 1–9, or with a
          // status that matches none of the 41 tests in the chosen block, still returns a non-null
          // empty string; strsaden(0, 1) and strsaden(1, 10) both end with ret_chr untouched. The
          // signature declares throws Exception even though no step here raises a checked
          // exception, so every caller must still catch or rethrow it.
          String ret_chr=new String("");


          // The days tests form one else-if chain, so at most one of the nine blocks runs and
          // later days constants are not compared once one matches. Inside a block the status
          // tests are plain sequential ifs, and all 41 of them are evaluated on every call. A
          // status equals only one constant, so at most one assignment fires; if a block ever held
          // two tests for the same status, the later assignment would win.
          if(days==1)
           {
              // Worked case: strsaden(1, 1) enters this block, matches here and returns the record
              // titled "Новолетие", with marks "Л" and the paragraph that follows. The other 40
              // tests in the block are still evaluated, but none can match once status is 1.
              if(status==1)
              {
                            // The argument is a chain of string literals joined with +, which Java
                            // folds into one constant at compile time, so the multi-line layout
                            // costs nothing at run time. The separators are the '#' after the
                            // title and the '#' after the marks, and no '#' occurs inside the
                            // paragraph, so a split on '#' gives exactly three parts.
                            ret_chr=new String(
                                        "Новолетие#Л#"+
                                        "Рамха-Ита (Новолетие). Овсень. Осеннее равноденствие. В праздник Новолетия "+
                                        "с каждым ударом Большого колокола человеку даётся возможность избавиться от "+
                                        "одного греха (Большой колокол бъёт в этот праздник ровно 108 раз), и в течении "+
                                        "первого месяца Нового Лета человек, совершивший неблаговидные поступки, должен "+
                                        "исправить сложившееся положение. "+
                                        "Устраивается пир-братчина, пьётся медовая Сурья. "+
                                        "Некоторые Роды отмечали новолетие на Коляду или Красногор.");
              }

              // An empty slot is spelled "##", three empty fields rather than an empty string, so
              // a caller can tell an in-range pair with no entry (length 2) from an out-of-range
              // pair (length 0). String.split("#") turns this value into a zero-length array
              // because trailing empty strings are dropped, while split("#", -1) gives three empty
              // elements.
              if(status==2)
              {
                            ret_chr=new String("##");
              }

              if(status==3)
              {
                             ret_chr=new String("##");
              }

              // The string ends in '#', so the text field is empty. split("#") on it yields two
              // elements, the title and "П", while split("#", -1) keeps a third, empty element;
              // code that reads the text by index has to allow for both array lengths.
              if(status==4)
              {
                            ret_chr=new String("День Ивана Омийского#П#");
              }

              if(status==5)
              {
                             ret_chr=new String("##");
              }

              if(status==6)
              {
                            // This is the only entry in the block whose marks are "Л" with nothing
                            // after the second '#'; status 1 carries the same marks plus a
                            // paragraph, so the marks value does not tell whether text follows.
                            ret_chr=new String("Праздник Урожая#Л#");
              }

              if(status==7)
              {
                              ret_chr=new String("##");
              }

              if(status==8)
              {
                            ret_chr=new String("##");
              }

              if(status==9)
              {
                            // Statuses 4, 9, 11, 16, 19 and 22 in this block all share this shape,
                            // a title with marks "П" and an empty text, so reading the text field
                            // for any of them gives an empty string.
                            ret_chr=new String("День Сергия Странника#П#");
               }

              if(status==10)
              {
                            ret_chr=new String("##");
              }

              if(status==11)
              {
                          ret_chr=new String("День Ольги Премудрой#П#");
              }

              if(status==12)
              {
                            ret_chr=new String("##");
              }

              if(status==13)
              {
                             ret_chr=new String("##");
              }

              if(status==14)
              {
                           // Of the fifteen filled slots in this block, this is the first with
                           // marks "Р". The text comes from a second literal appended directly
                           // after the closing '#', with no extra separator.
                           ret_chr=new String("День Великой Рассении#Р#"+
                                        "Рассения - территория, по которой расселялись роды Свята Расы.");
              }

              if(status==15)
              {
                            ret_chr=new String("##");
              }

              if(status==16)
              {
                            ret_chr=new String("День Василия Буслаева#П#");
              }

              if(status==17)
              {
                           ret_chr=new String("##");
              }

              if(status==18)
              {
                                     ret_chr=new String("##");
              }

              if(status==19)
              {
                           ret_chr=new String("День Хария Мудрого#П#");
              }

              if(status==20)
              {
                                      ret_chr=new String("##");
              }

              if(status==21)
              {
                                      ret_chr=new String("##");
              }

              if(status==22)
              {
                           ret_chr=new String("День Великого Знания (Ведъ)#П#");
              }

              if(status==23)
              {
                           ret_chr=new String("##");
              }

              if(status==24)
              {
                           // Here the text follows "#П#", so a "П" entry is not always text-free.
                           // Among the ten "П" entries of this block, status 24 is the only one
                           // that carries text; the others end at the second '#'.
                           ret_chr=new String("День Трояна#П#"+
                                        "Данный Бог - Покровитель жизненных путей.");
              }

              if(status==25)
              {
                            ret_chr=new String("##");
              }

              if(status==26)
              {
                           ret_chr=new String("##");
              }

              if(status==27)
              {
                            // Marks "Р" with no text, unlike status 14, which pairs the same marks
                            // with a sentence. In this table the presence of text does not depend
                            // on the marks value.
                            ret_chr=new String("День Святибора#Р#");
              }

              if(status==28)
              {
                            ret_chr=new String("##");
              }

              if(status==29)
              {
                          ret_chr=new String("##");
              }

              if(status==30)
              {
                            ret_chr=new String("##");
              }

              if(status==31)
              {
            ret_chr=new String("День Моисия Волхва#П#");
              }

              if(status==32)
              {
                                        ret_chr=new String("##");
              }

              if(status==33)
              {
                          ret_chr=new String("##");
              }

              if(status==34)
              {
                              ret_chr=new String("##");
              }

              if(status==35)
              {
                                     ret_chr=new String("##");
              }

              if(status==36)
              {
                            ret_chr=new String("День Сканда Ирийскаго#П#");
              }

              if(status==37)
              {
                                       ret_chr=new String("##");
              }

              if(status==38)
              {
                        // The marks field can hold more than one letter, here "ЛР". Comparing the
                        // marks field to a single letter with equals() will not match this entry,
                        // while a contains() test for either letter will.
                        ret_chr=new String("День Богини Рожаны#ЛР#Данная Богиня покровительствует роженицам.");
              }

              if(status==39)
              {
                          ret_chr=new String("##");
              }

              if(status==40)
              {
                       // Status 40 is the last filled slot of the first block. Status 41 below
                       // returns "##", and a status of 42 or more matches nothing here and falls
                       // through to the empty initial value.
                       ret_chr=new String("День Мудрых Странников (Дидовъ День)#П#");
              }

              if(status==41)
              {
                ret_chr=new String("##");
              }
          }
          else
          if(days==2)
           {
              // This block is reached only when days is exactly 2. Its first slot is empty, so
              // strsaden(1, 2) returns "##" while strsaden(1, 1) returns the long status-1 record
              // of the first block; the same status number selects unrelated records in different
              // blocks.
              if(status==1)
              {
               ret_chr=new String("##");
              }

              if(status==2)
              {
                 // Worked case: strsaden(2, 2) fails the days 1 test, enters this block, matches
                 // here and returns a title with marks "П" and an empty text. In the first block
                 // status 2 is an empty slot.
                 ret_chr=new String("День Мирослава Тарийского#П#");
              }

              if(status==3)
              {
               ret_chr=new String("##");
              }

              if(status==4)
              {
                 ret_chr=new String("День Хария Предвечного#П#");
              }

              if(status==5)
              {
               ret_chr=new String("##");
              }

              if(status==6)
              {
                          ret_chr=new String("##");
              }

              if(status==7)
              {
                       ret_chr=new String("День Родамира Тарийского#П#");
              }

              if(status==8)
              {
                          ret_chr=new String("##");
              }

              if(status==9)
              {
                          ret_chr=new String("##");
              }

              if(status==10)
              {
                          ret_chr=new String("##");
               }

              if(status==11)
              {
                            ret_chr=new String("##");
              }

              if(status==12)
              {
                       // Marks "ЛР", with the whole text written as one literal on the same line.
                       // Splitting on '#' gives the title, "ЛР" and a two-sentence text that
                       // contains commas and periods but no '#'.
                       ret_chr=new String("День Богини Макоши#ЛР#Богиня наших судеб, вместе с дочерьми Долей и Недолей прядёт нить наших судеб. Даже Боги подчиняются её нитям.");
              }

              if(status==13)
              {
                     // Statuses 12 and 13 are the only adjacent filled slots in the second block;
                     // every other filled slot here has at least one "##" slot on each side.
                     ret_chr=new String("День Олега Воителя#П#");
              }

              if(status==14)
              {
                            ret_chr=new String("##");
              }

              if(status==15)
              {
                            ret_chr=new String("##");
              }

              if(status==16)
              {
                          ret_chr=new String("День Посвящённых Инглян#П#");
              }

              if(status==17)
              {
                           ret_chr=new String("##");
              }

              if(status==18)
              {
                                     ret_chr=new String("##");
              }

              if(status==19)
              {
                         ret_chr=new String("День Аристарха Мудрого#П#");
              }

              if(status==20)
              {
                                      ret_chr=new String("##");
              }

              if(status==21)
              {
                                      ret_chr=new String("##");
              }

              if(status==22)
              {
                     ret_chr=new String("День Откровения Богов#П#");
              }

              if(status==23)
              {
                              ret_chr=new String("##");
              }

              if(status==24)
              {
                                    ret_chr=new String("##");
              }

              if(status==25)
              {
             // Four literals form the text. Each piece ends with a space before the next begins,
             // so the joined text reads with normal spacing. This is one of two entries in the
             // block with a text field; the other is status 12, and both carry marks "ЛР".
             ret_chr=new String("День Сварога и Семаргла#ЛР#Сварог - Верховный Небесный Бог, управляющий течением "+
                                        "Жизни нашей и всем Мироустройством Вселенной в Явном Мире. Бог Сварог и его "+
                                        "сын Семаргл победили Чёрного змея и провели рубеж по землям Мира Яви. "+
                                        "Тёмная Навь была совлечена ниже Яви, а Славь осталась выше.");
              }

              if(status==26)
              {
                              ret_chr=new String("##");
              }

              if(status==27)
              {
                          ret_chr=new String("##");
              }

              if(status==28)
              {
                              ret_chr=new String("##");
              }

              if(status==29)
              {
                         ret_chr=new String("День Ярослава Мироустроителя#П#");
              }

              if(status==30)
              {
                              ret_chr=new String("##");
              }

              if(status==31)
              {
                           ret_chr=new String("##");
              }

              if(status==32)
              {
               ret_chr=new String("День Хорива Мудрого#П#");
              }

              if(status==33)
              {
                         ret_chr=new String("##");
              }

              if(status==34)
              {
                             ret_chr=new String("##");
              }

              if(status==35)
              {
                          ret_chr=new String("##");
              }

              if(status==36)
              {
                  // Status 36 is the last filled slot of this block. Statuses 37 through 41 all
                  // return "##", so the block ends with five empty slots in a row.
                  ret_chr=new String("День Олега Праведного#П#");
              }

              if(status==37)
              {
                                          ret_chr=new String("##");
              }

              if(status==38)
              {
                                ret_chr=new String("##");
              }

              if(status==39)
              {
                                        ret_chr=new String("##");
              }

              if(status==40)
              {
                                 ret_chr=new String("##");
              }

              if(status==41)
              {
                                      ret_chr=new String("##");
              }

           }
          else
          if(days==3)
           {
              // Worked case: strsaden(1, 3) fails the days 1 and days 2 tests, enters here and
              // returns marks "Л" with a text built from five literals.
              if(status==1)
              {
                ret_chr=new String("День Даждьбога и Марены#Л#Свадьба Даждьбога с Богиней Мареной. "+
                                        "Даждьбог - Бог Тарх Перунович, Бог-Хранитель древней Великой Мудрости. "+
                                        "Был назван Даждьбогом за то, что дал людям Великой Расы и потомкам Рода "+
                                        "Небесного Девять Саньтий (книг). Марена (Мара) - Великая Богиня Зимы, "+
                                        "Ночи и Вечного Сна и Вечной Жизни.");
              }

              if(status==2)
              {
                             ret_chr=new String("##");
              }

              if(status==3)
              {
                            ret_chr=new String("##");
              }

              if(status==4)
              {
                    ret_chr=new String("День Марьяны и Марены#П#");
              }

              if(status==5)
            {
                          ret_chr=new String("##");
              }

              if(status==6)
              {
                        ret_chr=new String("##");
              }

              if(status==7)
              {
                          ret_chr=new String("День Успокоения#П#");
              }

              if(status==8)
              {
                                     ret_chr=new String("##");
              }

              if(status==9)
              {
                                   ret_chr=new String("##");
              }

              if(status==10)
              {
                                   ret_chr=new String("##");
              }

              if(status==11)
              {
                                           ret_chr=new String("##");
              }

              if(status==12)
              {
                     ret_chr=new String("##");
              }

              if(status==13)
              {
                // Marks "ЛП" pair the letter Л with П instead of Р. The text is spread over four
                // literals, each ending in a space or a period, so the joined text reads
                // continuously.
                ret_chr=new String(
                                        "День Перемен, Коляда#ЛП#"+
                                        "Рождение Бога Коляды. "+
                                        "Также в этот день Перун победил зверя Скипетра "+
                                        "и освободил из Пекла наших Предков, завлечённых туда обманом.");
              }

              if(status==14)
              {
                     ret_chr=new String("##");
              }

              if(status==15)
              {
                                             ret_chr=new String("##");
              }

              if(status==16)
              {
                           ret_chr=new String("##");
              }

              if(status==17)
              {
                    ret_chr=new String("##");
              }

              if(status==18)
              {
                    ret_chr=new String("День Спасителя Расы#П#");
              }

              if(status==19)
              {
                                ret_chr=new String("##");
              }

              if(status==20)
              {
                         ret_chr=new String("День Всеволода Вечного#П#");
              }

              if(status==21)
              {
                    ret_chr=new String("##");
              }

              if(status==22)
              {
                // Marks "П" with a text field, the only such case in this block; statuses 4, 7,
                // 18, 20 and 38 carry "П" with nothing after it.
                ret_chr=new String("День Великого Покоя#П#В этот день Бог Перун завалил Врата Междумирья ведущие в "+
                                        "Пекло Кавказскими горами.");
              }

              if(status==23)
              {
                                   // Statuses 23 through 28 all assign this same string, so six
                                   // consecutive status values map to one record. Status 29 breaks
                                   // the run, and the run resumes for statuses 30 through 32, so
                                   // counting distinct records in this block gives fewer records
                                   // than filled slots.
                                   ret_chr=new String("Неделя Памяти Праотцев#Р#Неделя чествования Праотцев, освободжённых из Пекла.");
              }

              if(status==24)
              {
                  ret_chr=new String("Неделя Памяти Праотцев#Р#Неделя чествования Праотцев, освободжённых из Пекла.");
              }

              if(status==25)
              {
                   ret_chr=new String("Неделя Памяти Праотцев#Р#Неделя чествования Праотцев, освободжённых из Пекла.");
              }

              if(status==26)
              {
                 ret_chr=new String("Неделя Памяти Праотцев#Р#Неделя чествования Праотцев, освободжённых из Пекла.");
              }

              if(status==27)
              {
                 ret_chr=new String("Неделя Памяти Праотцев#Р#Неделя чествования Праотцев, освободжённых из Пекла.");
              }

              if(status==28)
              {
                 ret_chr=new String("Неделя Памяти Праотцев#Р#Неделя чествования Праотцев, освободжённых из Пекла.");
              }

              // The assignment sits on the brace line of this test, so it is easy to miss when
              // reading down the block. This is the only "ЛР" entry in the third block, and it
              // splits the repeated "Неделя Памяти Праотцев" record into two runs.
              if(status==29)
              {   ret_chr=new String("Родогощь#ЛР#День победы Бога Велеса над Кощеем.");
              }

              if(status==30)
              {
                  // From here through status 32 the record repeats the one at statuses 23–28,
                  // except that a space follows the second '#'. The text field therefore starts
                  // with a space, and equals() between strsaden(24, 3) and strsaden(30, 3) returns
                  // false; treating them as the same record needs a trim of the text field first.
                  ret_chr=new String("Неделя Памяти Праотцев#Р# Неделя чествования Праотцев, освободжённых из Пекла.");
              }

              if(status==31)
              {
                                          ret_chr=new String("Неделя Памяти Праотцев#Р# Неделя чествования Праотцев, освободжённых из Пекла.");
              }

              if(status==32)
              {
                                             ret_chr=new String("Неделя Памяти Праотцев#Р# Неделя чествования Праотцев, освободжённых из Пекла.");
              }

              if(status==33)
              {
                                                   // Seven literals make up the text. The parentheses
                                                   // and commas inside it are plain characters and no
                                                   // '#' occurs, so the record still splits into
                                                   // exactly three fields.
                                                   ret_chr=new String("Зимний День Бога Перуна#Л#В этот день Бог Перун, после того "+
                                        "как очистил землю от бесов и нечисти, воткнул"+
                                        " сияющий меч в землю. Перун - Бог-Покровитель всех воинов и многих "+
                                        "Родов из Расы Великой, защитник Земель и Рода Святорусов (русичей, "+
                                        "Белорусов, эстов, литов, латов, латгалов, полян, сербов и др.) от "+
                                        "Тёмных сил, Бог-Громовержец, управляющий Молниями, сын Бога Сварога "+
                                        "и Лады-Богородицы, внук Бога Вышеня.");
              }

              if(status==34)
              {
                              ret_chr=new String("##");
              }

              if(status==35)
              {
                                           ret_chr=new String("##");
              }

              if(status==36)
              {
                                           ret_chr=new String("##");
              }

              if(status==37)
              {
                                           ret_chr=new String("##");
              }

              if(status==38)
              {
                     // Status 38 is the last filled slot of the third block; statuses 39 through
                     // 41 return "##".
                     ret_chr=new String("День Александра Основателя#П#");
              }

              if(status==39)
              {
                                                               ret_chr=new String("##");
              }

              if(status==40)
              {
                                                             ret_chr=new String("##");
              }

              if(status==41)
              {
                                                         ret_chr=new String("##");
              }
          }
          else
          if(days==4)
           {
              // In the fourth block strsaden(1, 4) returns "##". Filled slots are sparse here:
              // eight out of 41, at statuses 2, 7, 12, 17, 22, 33, 37 and 40.
              if(status==1)
              {
                ret_chr=new String("##");
              }

              if(status==2)
              {
                                    // Worked case: strsaden(2, 4) runs the days chain to its
                                    // fourth test, matches here and returns a title, "П" and an
                                    // empty text. Statuses 2, 7, 12 and 17 in this block lie five
                                    // apart and all have this shape.
                                    ret_chr=new String("День Винитара Воителя#П#");
              }

              if(status==3)
              {
                                 ret_chr=new String("##");
              }

              if(status==4)
              {
                                 ret_chr=new String("##");
              }

              if(status==5)
              {
                                 ret_chr=new String("##");
              }

              if(status==6)
              {
                ret_chr=new String("##");
              }

              if(status==7)
              {
                     ret_chr=new String("День Горислава Мученика#П#");
              }

              if(status==8)
              {
                                     ret_chr=new String("##");
              }

              if(status==9)
              {
                                   ret_chr=new String("##");
              }

              if(status==10)
              {
                                   ret_chr=new String("##");
              }

              if(status==11)
              {
                                   ret_chr=new String("##");
              }

              if(status==12)
              {
                    ret_chr=new String("День Светозара Вечнаго#П#");
              }

              if(status==13)
              {
                   ret_chr=new String("##");
              }

              if(status==14)
              {
              ret_chr=new String("##");
              }

              if(status==15)
              {
                                       ret_chr=new String("##");
              }

              if(status==16)
              {
                                  ret_chr=new String("##");
              }

              if(status==17)
              {
                      ret_chr=new String("День Хария Праведного#П#");
              }

              if(status==18)
              {
                                    ret_chr=new String("##");
              }

              if(status==19)
              {
                                ret_chr=new String("##");
              }

              if(status==20)
              {
                                ret_chr=new String("##");
              }

              if(status==21)
              {
                               ret_chr=new String("##");
              }

              if(status==22)
              {
                     // Status 22 keeps the five-step spacing of the filled slots above but
                     // switches the marks to "Р", still with no text.
                     ret_chr=new String("День Рамхата Странника#Р#");
              }

              if(status==23)
              {
                                 ret_chr=new String("##");
              }

              if(status==24)
              {
                               ret_chr=new String("##");
              }

              if(status==25)
              {
                   ret_chr=new String("##");
              }

              if(status==26)
              {
                       ret_chr=new String("##");
              }

              if(status==27)
              {
                                   ret_chr=new String("##");
              }

              if(status==28)
              {
                               ret_chr=new String("##");
              }

              if(status==29)
              {
                        ret_chr=new String("##");
              }

              if(status==30)
              {
                                  ret_chr=new String("##");
              }

              if(status==31)
              {
                          ret_chr=new String("##");
              }

              if(status==32)
              {
                    ret_chr=new String("##");
              }

              if(status==33)
              {
                    // Marks "Р" with a one-sentence text written as a single literal. This entry
                    // and status 40 are the two "Р" entries in the block that carry text; status
                    // 22 has "Р" alone.
                    ret_chr=new String("День Диды#Р#День поминовения всех дедов по Родовой (отцовской) Линии с посещением кладбищ, погостов, отдельных могил и курганов.");
              }

              if(status==34)
              {
                                     ret_chr=new String("##");
              }

              if(status==35)
              {
                                           ret_chr=new String("##");
              }

              if(status==36)
              {
                ret_chr=new String("##");
              }

              if(status==37)
              {
                  // Nine literals form the longest text in this block. It carries marks "ЛР", the
                  // only two-letter marks in the fourth block.
                  ret_chr=new String("День Бога Велеса#ЛР#Бог-Покровитель скотоводов и животноводов, а также "+
                                        "родовой покровитель Западных Славян - Скоттов (шотландев). Бог Велес, "+
                                        "охраняя Небесные Врата Междумирья, пропускает во Сваргу Пречистую "+
                                        "Души только тех усопших, кто не щадил своей жизни во защиту Родов своих, "+
                                        "во защиту земель Отцов и Дедов, во зашиту древней Веры; которые усердно и "+
                                        "созидательно трудились для процветания своих Родов и которые"+
                                        " от чистого сердца выполняли Два Великих Принципа: Свято "+
                                        "чтить Богов и Предков своих и живших по Совести "+
                                        "в гармонии с Матерью-Природой.");
              }

              if(status==38)
              {
                                       ret_chr=new String("##");
              }

              if(status==39)
              {
                                                             ret_chr=new String("##");
              }

              if(status==40)
              {
                       // The text is built from three literals, and status 40 is the last filled
                       // slot of the block; strsaden(41, 4) returns "##".
                       ret_chr=new String("День Храма Души#Р#День, когда человек должен навести порядок в своей Душе. Он должен посетить "+
                                        "службу в Храме, принести дары Богам и "+
                                        "Предкам, принять Чистый Свет в свою Душу от Храмовой Огневицы. Этот день завершает Чистый ПОСТЪ.");
              }

              if(status==41)
              {
                                     ret_chr=new String("##");
              }


           }
          else
          if(days==5)
           {
              // In the fifth block the first slot is empty, but the block fills 24 of its 41
              // slots, more than any other block except the sixth. Every status from 22 through 38
              // is filled.
              if(status==1)
              {
                ret_chr=new String("##");
              }

              if(status==2)
              {
                             ret_chr=new String("День Вечезара Мученика#П#");
              }

              if(status==3)
              {
                            ret_chr=new String("##");
              }

              if(status==4)
              {
                                          ret_chr=new String("##");
              }

              if(status==5)
              {
                            // Statuses 5 and 6 are adjacent filled slots, both with marks "П" and
                            // no text.
                            ret_chr=new String("День Аристарха Воителя#П#");
              }

              if(status==6)
              {
                        ret_chr=new String("День Боруслава Асгардского#П#");
              }

              if(status==7)
              {
                          ret_chr=new String("##");
              }

              if(status==8)
              {
                               ret_chr=new String("##");
              }

              if(status==9)
              {
                      ret_chr=new String("##");
              }

              if(status==10)
              {
                                               ret_chr=new String("##");
              }

              if(status==11)
              {
                                      ret_chr=new String("##");
              }

              if(status==12)
              {
                                     ret_chr=new String("##");
              }

              if(status==13)
              {
                       ret_chr=new String("##");
              }

              if(status==14)
              {
                       ret_chr=new String("День Ратибора Странника#П#");
              }

              if(status==15)
              {
              ret_chr=new String("##");
              }

              if(status==16)
              {
                                ret_chr=new String("##");
              }

              if(status==17)
              {
                      // Marks "Р" with no text, the only "Р" entry of this block without a text
                      // field; statuses 35, 37 and 38 pair "Р" with long texts.
                      ret_chr=new String("День Димитрия Капена#Р#");
              }

              if(status==18)
              {
                                          ret_chr=new String("##");
              }

              if(status==19)
              {
                               ret_chr=new String("День Игоря Воителя#П#");
              }

              if(status==20)
              {
                                      ret_chr=new String("##");
              }

              if(status==21)
              {
                                     ret_chr=new String("##");
              }

              if(status==22)
              {
       // Worked case: strsaden(22, 5) returns marks "ЛП" and a three-literal text. From this
       // status through 38 every slot of the block is filled, so no status in that range returns
       // "##".
       ret_chr=new String("День Весты, Богини Весны#ЛП#День Весеннего Равноденствия. В этот день празднуется "+
                      "приход на землю Весны, прилёт птиц. Во всех родах пекут из теста фигурки жаворонков, "+
                      "оладьи и печенье с Солнечной Символикой.");
              }

              if(status==23)
              {
                                           // Seventeen literals make this one of the longest texts
                                           // in the method. It contains backquotes, parentheses
                                           // and digits but no '#', so the three-field split still
                                           // holds.
                                           ret_chr=new String("Красногор. Масленица#Л#Второй день Весеннего Равноденствия. "+
                                         "В этот день празднуются проводы Богини Зимы Марены в её Ледяные Чертоги, "+
                                         "находящиеся на Севере. В этот день зажигается огромное огневище "+
                                         "(костёр), в которое каждый присутствующий на празднике кладёт маленькую "+
                                         "куколку, сделанную из соломы, на которую наговариваются пожелания "+
                                         "счастья, радости, хорошего урожая и т.д. Вместе с куклой в огонь "+
                                         "кладутся блины и зёрна (просо, овёс для произрастания обильной пищи "+
                                         "для домашней скотины), чтобы Боги даровали обильный урожай. "+
                                         "Проводятся народные гуляния и прыжки через отдельное (не жертвенное) "+
                                         "огневище, чтобы очистить свою Душу и телеса. Водятся хороводы, игрища "+
                                         "и т.д. В эти два дня Весеннего равноденствия запрещается употребление "+
                                         "спиртный и хмельных напитков: `Не пейте питья хмельного, не скажите "+
                                         "бранного слова`. Не употребление соблюдается всеми, кроме мужей "+
                                         "достигших возраста три круга лет (16 х 3 = 48 лет), выполнивших долг "+
                                         "перед Родом (9 детей) - 1 чарка или имеющих Потомстенный Круг (16 и "+
                                         "более детей) - 2 чарки Сурицы (27 грамм). Чарки им наливает Родан "+
                                         "(предводитель Рода).");
              }

              if(status==24)
              {
          // Statuses 24 through 27 are four consecutive "П" entries with empty text, between the
          // long texts of statuses 23 and 28.
          ret_chr=new String("День Хария Мученика#П#");
              }

              if(status==25)
              {
                    ret_chr=new String("День Богуслава Мученика#П#");
              }

              if(status==26)
              {
                       ret_chr=new String("День Трислава Воителя#П#");
              }

              if(status==27)
              {
                      ret_chr=new String("День Леды Воительницы#П#");
              }

              if(status==28)
              {
                  // Marks "ЛП" with an eight-literal text. This and status 22 are the only "ЛП"
                  // entries in the fifth block.
                  ret_chr=new String("День Богини Тары#ЛП#Тара - младшая сестра Тарха Даждьбога. В этот день чествуется "+
                                        "Богиня Тара - Покровительница Священных Лесов и Деревьев. Ей преподносятся "+
                                        "Дары и Требы. В огненный жертвенник ложат семена и зёрна для обильного урожая, "+
                                        "необходимого для питания людей. В этот день её честь проводится служба и "+
                                        "Великая Братчина - совместная трапеза, чаепитие, пир, участвующих в празднике. "+
                                        "Яства приносят участники, которые они создали собственными руками для общего стола. "+
                                        "Перед началом Великой Трапезы от каждого блюда берётся понемногу, чтобы принести "+
                                        "Жертву Богине Таре и остальным Богам и Предкам.");
              }

              if(status==29)
              {
                      // Statuses 29 through 34 are six more consecutive "П" entries without text,
                      // so strsaden(30, 5) and strsaden(34, 5) differ only in the title field.
                      ret_chr=new String("День Святозара Спасителя#П#");
              }

              if(status==30)
              {
                                  ret_chr=new String("День Сергия Лучезарного#П#");
              }

              if(status==31)
              {
                      ret_chr=new String("День Ратислава Асгардского#П#");
              }

              if(status==32)
              {
                          ret_chr=new String("День Руслана Воителя#П#");
              }

              if(status==33)
              {
                            ret_chr=new String("День Одина Асгардского#П#");
              }

              if(status==34)
              {
                ret_chr=new String("День Тора Свентоградского#П#");
              }

              if(status==35)
              {
                 // Statuses 35, 37 and 38 carry marks "Р" with long texts, and status 36 between
                 // them carries "ЛР". Each builds its text from several literals that are joined
                 // without any separator other than the space each piece ends with.
                 ret_chr=new String("День Памяти Предков#Р#День, в который почитаются все Предки всех Родов. "+
                                        "В этот день совершаются службы на всех кладбищах и погостах, на могилах "+
                                        "и курганах наводится чистота и порядок. Помимо Даров и Треб умершим "+
                                        "родичам, на их последнем пристанище зажигаются священные огни "+
                                        "(свечи, лампады, огневицы).");
              }

              if(status==36)
              {
                                 // The title is written in capitals and is followed directly by
                                 // "#ЛР#". Nothing in this method changes case, so the title comes
                                 // back exactly as written.
                                 ret_chr=new String("ПАСХЕТЪ#ЛР#Путь Асами Ходяше Есть Твердо Сотворение - "+
                                        "день памяти о 15 летнем переселении наших Великих Предков из "+
                                        "Даарии в Рассению и Беловодье. Память о том, как Предки наши "+
                                        "в 16-ое лето славили всех Богов и жреца "+
                                        "Спаса за спасение от Потопа Великого.");
              }

              if(status==37)
              {
                               // Eighteen literals make up the text. The backquotes inside a name
                               // are ordinary characters and leave the '#' count at two.
                               ret_chr=new String("День Митры Спасителя#Р#День почитания Бога Митры, "+
                                        "который спас Роды Рассенов и Святорусов от засухи, "+
                                        "даровал им воду и пищу и указал каким Родам в какие земли "+
                                        "цветущие переселиться. За то, что Митра спас Роды, "+
                                        "тёмные силы его приковали цепями к горам Кавказским "+
                                        "и посылали диких птиц клевать его плоть. "+
                                        "Митра три дня находлся между Жизнью и Смертью. "+
                                        "Из Родов Святорусов была избрана дружина "+
                                        "из тридевяти наилучших воинов, которую возглавила Жрица - "+
                                        "Воительница Ас`Тара. Она привела воинов к месту мучения Митры, "+
                                        "где были разбиты тёмные силы, освободила Митру от оков, "+
                                        "оживила его Силой своей Любви, после чего на Огненной Божественной "+
                                        "Колеснице поднялась с Митрой в Небеса. С той поры многие "+
                                        "Роды Южной Скифии почитали Ас`Тару как Богиню Высшей "+
                                        "Спасительной Любви и Возрождения. Отсюда появились "+
                                        "легенды о том, что распятые Боги в третий день "+
                                        "воскресают, т.к. на Кавказских горах был распят "+
                                        "и Тарх Даждьбог, спасённый Лебедью Дживой.");
              }

              if(status==38)
              {
              // The first literal holds the title, the marks and the start of the text together,
              // so here the separators sit inside one piece rather than at a literal boundary.
              ret_chr=new String("День Возрождения Тарха#Р#Тарх Даждьбог сражался с тёмными силами и они запросили пощады, перемирия и устроили пир. "+
                                        "На пире в питьё Тарху подсыпали Сонного Зелья, а когда он уснул, приковали его "+
                                        "цепями к горам Кавказским, чтобы хищные птицы и звери терзали его плоть. Богиня Джива освободила его "+
                                        "от оков, перенесла на своих Лебединых Крыльях в урочище Тары на слияние Раты и Ирия, где вместе с сестрой Тарха - "+
                                        "Богиней Тарой они залечили его телесные раны, а Богиня Джива силой Высшей Спасительной Любви и Возрождения "+
                                        "вдохнула в него новые силы и Жизнь, после чего состоялась свадьба Тарха Даждьбога и Богини Дживы. "+
                                        "Даждьбог, так же, как и Митра был три дня прикован к "+
                                        "Кавказским горам и находился между Жизнью и Смертью.");
              }

              if(status==39)
              {
                       ret_chr=new String("##");
              }

              if(status==40)
              {
                       // Statuses 39 and 41 are empty while 40 is filled, so strsaden(40, 5)
                       // returns a title with "П" and strsaden(41, 5) returns "##".
                       ret_chr=new String("День Айвана Вечного#П#");
              }

              if(status==41)
              {
                        ret_chr=new String("##");

              }




           }
          else
          if(days==6)
           {
              if(status==1)
              {
                            // In the sixth block no status returns "##". Thirty of its 41 statuses
                            // assign this same default record, whose marks field is empty but
                            // whose text is not. split("#") keeps an empty field in the middle, so
                            // this record gives three parts, title, "" and text.
                            ret_chr=new String("День Наречения##В месяц Элетъ, когда Природа расцветает, и на земле просыпаются все Природные Силы, "+
                                        "происходят обряды наречения (новым именем, женихом и невестой, "+
                                        "Жрецами, Волхвами, Князьями Ханами, Витязями, Дружинниками и т.д.).");
              }

              if(status==2)
              {
             ret_chr=new String("День Наречения##В месяц Элетъ, когда Природа расцветает, и на земле просыпаются все Природные Силы, "+
                                        "происходят обряды наречения (новым именем, женихом и невестой, "+
                                        "Жрецами, Волхвами, Князьями Ханами, Витязями, Дружинниками и т.д.).");
              }

              if(status==3)
              {
                            ret_chr=new String("День Наречения##В месяц Элетъ, когда Природа расцветает, и на земле просыпаются все Природные Силы, "+
                                        "происходят обряды наречения (новым именем, женихом и невестой, "+
                                        "Жрецами, Волхвами, Князьями Ханами, Витязями, Дружинниками и т.д.).");
              }

              if(status==4)
              {
                            // Status 4 is the first of eleven slots in this block that replace the
                            // default record with another: statuses 4, 11, 13, 16, 19, 22, 26, 29,
                            // 33, 37 and 40.
                            ret_chr=new String("День Вечеслава Ирийского#П#");
              }

              if(status==5)
              {
                            ret_chr=new String("День Наречения##В месяц Элетъ, когда Природа расцветает, и на земле просыпаются все Природные Силы, "+
                                        "происходят обряды наречения (новым именем, женихом и невестой, "+
                                        "Жрецами, Волхвами, Князьями Ханами, Витязями, Дружинниками и т.д.).");
              }

              if(status==6)
              {
                                  ret_chr=new String("День Наречения##В месяц Элетъ, когда Природа расцветает, и на земле просыпаются все Природные Силы, "+
                                        "происходят обряды наречения (новым именем, женихом и невестой, "+
                                        "Жрецами, Волхвами, Князьями Ханами, Витязями, Дружинниками и т.д.).");
              }

              if(status==7)
              {
                                        ret_chr=new String("День Наречения##В месяц Элетъ, когда Природа расцветает, и на земле просыпаются все Природные Силы, "+
                                        "происходят обряды наречения (новым именем, женихом и невестой, "+
                                        "Жрецами, Волхвами, Князьями Ханами, Витязями, Дружинниками и т.д.).");
              }

              if(status==8)
              {
                  ret_chr=new String("День Наречения##В месяц Элетъ, когда Природа расцветает, и на земле просыпаются все Природные Силы, "+
                                        "происходят обряды наречения (новым именем, женихом и невестой, "+
                                        "Жрецами, Волхвами, Князьями Ханами, Витязями, Дружинниками и т.д.).");
              }

              if(status==9)
              {
                                         ret_chr=new String("День Наречения##В месяц Элетъ, когда Природа расцветает, и на земле просыпаются все Природные Силы, "+
                                        "происходят обряды наречения (новым именем, женихом и невестой, "+
                                        "Жрецами, Волхвами, Князьями Ханами, Витязями, Дружинниками и т.д.).");
              }

              if(status==10)
              {
                                             ret_chr=new String("День Наречения##В месяц Элетъ, когда Природа расцветает, и на земле просыпаются все Природные Силы, "+
                                        "происходят обряды наречения (новым именем, женихом и невестой, "+
                                        "Жрецами, Волхвами, Князьями Ханами, Витязями, Дружинниками и т.д.).");
              }

              if(status==11)
              {
                    // Status 11 sits between default records at 10 and 12, so in this block the
                    // same title field changes and changes back over three consecutive status
                    // values.
                    ret_chr=new String("День Аристарха Праведника#П#");
              }

              if(status==12)
              {
                                          ret_chr=new String("День Наречения##В месяц Элетъ, когда Природа расцветает, и на земле просыпаются все Природные Силы, "+
                                        "происходят обряды наречения (новым именем, женихом и невестой, "+
                                        "Жрецами, Волхвами, Князьями Ханами, Витязями, Дружинниками и т.д.).");
              }

              if(status==13)
              {
                                            // Of the eleven replacing entries in this block, four
                                            // carry text: statuses 13, 33, 37 and 40. This one has
                                            // marks "Р" and a seven-literal text.
                                            ret_chr=new String("День Лели Небесной#Р#В этот день празднуется День Победы Даждьбога над тёмными силами, "+
                                        "которых Кощеи собрали на Леле (ближайшей к Мидгарду Луне, а было в то время три Луны). "+
                                        "Даждьбог разрушил малую Луну Лелю и уничтожил тёмные силы, которые готовились к захвату "+
                                        "Мидгарда (нашей Земли). С той поры существует обычай на день Лели Небесной красить птичьи "+
                                        "яйца и стукать их друг об друга. Разбившееся яйцо называют Яйцом Кощея, а целое - Силой "+
                                        "Даждьбога. Разбитое яйцо всегда отдают недругам или животным, а целое съедают сами. "+
                                        "Также, в этот день прославляется Богиня Леля, дочь Лады Богородицы.");
              }

              if(status==14)
              {
                                             ret_chr=new String("День Наречения##В месяц Элетъ, когда Природа расцветает, и на земле просыпаются все Природные Силы, "+
                                        "происходят обряды наречения (новым именем, женихом и невестой, "+
                                        "Жрецами, Волхвами, Князьями Ханами, Витязями, Дружинниками и т.д.).");
              }

              if(status==15)
              {
                                            ret_chr=new String("День Наречения##В месяц Элетъ, когда Природа расцветает, и на земле просыпаются все Природные Силы, "+
                                        "происходят обряды наречения (новым именем, женихом и невестой, "+
                                        "Жрецами, Волхвами, Князьями Ханами, Витязями, Дружинниками и т.д.).");
              }

              if(status==16)
              {
                                         ret_chr=new String("День Борислава Спасителя#П#");
              }

              if(status==17)
              {
                                             ret_chr=new String("День Наречения##В месяц Элетъ, когда Природа расцветает, и на земле просыпаются все Природные Силы, "+
                                        "происходят обряды наречения (новым именем, женихом и невестой, "+
                                        "Жрецами, Волхвами, Князьями Ханами, Витязями, Дружинниками и т.д.).");
              }

              if(status==18)
              {
                                          ret_chr=new String("День Наречения##В месяц Элетъ, когда Природа расцветает, и на земле просыпаются все Природные Силы, "+
                                        "происходят обряды наречения (новым именем, женихом и невестой, "+
                                        "Жрецами, Волхвами, Князьями Ханами, Витязями, Дружинниками и т.д.).");
              }

              if(status==19)
              {
                  // Marks "Р" with no text; status 29 in this block has the same shape.
                  ret_chr=new String("День Родомира Ведуна#Р#");
              }

              if(status==20)
              {
                                      ret_chr=new String("День Наречения##В месяц Элетъ, когда Природа расцветает, и на земле просыпаются все Природные Силы, "+
                                        "происходят обряды наречения (новым именем, женихом и невестой, "+
                                        "Жрецами, Волхвами, Князьями Ханами, Витязями, Дружинниками и т.д.).");
              }

              if(status==21)
              {
                                     ret_chr=new String("День Наречения##В месяц Элетъ, когда Природа расцветает, и на земле просыпаются все Природные Силы, "+
                                        "происходят обряды наречения (новым именем, женихом и невестой, "+
                                        "Жрецами, Волхвами, Князьями Ханами, Витязями, Дружинниками и т.д.).");
              }

              if(status==22)
              {
                    ret_chr=new String("День Мудрости Крышеня#П#");
              }

              if(status==23)
              {
                    ret_chr=new String("День Наречения##В месяц Элетъ, когда Природа расцветает, и на земле просыпаются все Природные Силы, "+
                                        "происходят обряды наречения (новым именем, женихом и невестой, "+
                                        "Жрецами, Волхвами, Князьями Ханами, Витязями, Дружинниками и т.д.).");
              }

              if(status==24)
              {
                                     ret_chr=new String("День Наречения##В месяц Элетъ, когда Природа расцветает, и на земле просыпаются все Природные Силы, "+
                                        "происходят обряды наречения (новым именем, женихом и невестой, "+
                                        "Жрецами, Волхвами, Князьями Ханами, Витязями, Дружинниками и т.д.).");
              }

              if(status==25)
              {
                                       ret_chr=new String("День Наречения##В месяц Элетъ, когда Природа расцветает, и на земле просыпаются все Природные Силы, "+
                                        "происходят обряды наречения (новым именем, женихом и невестой, "+
                                        "Жрецами, Волхвами, Князьями Ханами, Витязями, Дружинниками и т.д.).");
              }

              if(status==26)
              {
                                       // A title plus marks "ЛП" with an empty text, so the record
                                       // for status 26 is shorter than the default records at 25
                                       // and 27 on either side of it.
                                       ret_chr=new String("Святочь#ЛП#");
              }

              if(status==27)
              {
                                       ret_chr=new String("День Наречения##В месяц Элетъ, когда Природа расцветает, и на земле просыпаются все Природные Силы, "+
                                        "происходят обряды наречения (новым именем, женихом и невестой, "+
                                        "Жрецами, Волхвами, Князьями Ханами, Витязями, Дружинниками и т.д.).");
              }

              if(status==28)
              {
                                      ret_chr=new String("День Наречения##В месяц Элетъ, когда Природа расцветает, и на земле просыпаются все Природные Силы, "+
                                        "происходят обряды наречения (новым именем, женихом и невестой, "+
                                        "Жрецами, Волхвами, Князьями Ханами, Витязями, Дружинниками и т.д.).");
              }

              if(status==29)
              {
            ret_chr=new String("День Ведамира Асгардского#Р#");
              }

              if(status==30)
              {
                                        ret_chr=new String("День Наречения##В месяц Элетъ, когда Природа расцветает, и на земле просыпаются все Природные Силы, "+
                                        "происходят обряды наречения (новым именем, женихом и невестой, "+
                                        "Жрецами, Волхвами, Князьями Ханами, Витязями, Дружинниками и т.д.).");
              }

              if(status==31)
              {
                                       ret_chr=new String("День Наречения##В месяц Элетъ, когда Природа расцветает, и на земле просыпаются все Природные Силы, "+
                                        "происходят обряды наречения (новым именем, женихом и невестой, "+
                                        "Жрецами, Волхвами, Князьями Ханами, Витязями, Дружинниками и т.д.).");
              }

              if(status==32)
              {
                                       ret_chr=new String("День Наречения##В месяц Элетъ, когда Природа расцветает, и на земле просыпаются все Природные Силы, "+
                                        "происходят обряды наречения (новым именем, женихом и невестой, "+
                                        "Жрецами, Волхвами, Князьями Ханами, Витязями, Дружинниками и т.д.).");
              }

              if(status==33)
              {
                  // Marks "ЛП" with a two-literal text. In this block "ЛП" appears only at
                  // statuses 26 and 33.
                  ret_chr=new String("ВЕДА-ИНТА#ЛП#ИНТА (Истина Наши Твердо Асы) - день когда почитается Мудрость, "+
                                        "которую оставили нам все Светлые Боги и Многомудрые Предки.");
              }

              if(status==34)
              {
                                    ret_chr=new String("День Наречения##В месяц Элетъ, когда Природа расцветает, и на земле просыпаются все Природные Силы, "+
                                        "происходят обряды наречения (новым именем, женихом и невестой, "+
                                        "Жрецами, Волхвами, Князьями Ханами, Витязями, Дружинниками и т.д.).");
              }

              if(status==35)
              {
                                       ret_chr=new String("День Наречения##В месяц Элетъ, когда Природа расцветает, и на земле просыпаются все Природные Силы, "+
                                        "происходят обряды наречения (новым именем, женихом и невестой, "+
                                        "Жрецами, Волхвами, Князьями Ханами, Витязями, Дружинниками и т.д.).");
              }

              if(status==36)
              {
                                       ret_chr=new String("День Наречения##В месяц Элетъ, когда Природа расцветает, и на земле просыпаются все Природные Силы, "+
                                        "происходят обряды наречения (новым именем, женихом и невестой, "+
                                        "Жрецами, Волхвами, Князьями Ханами, Витязями, Дружинниками и т.д.).");
              }

              if(status==37)
              {
                                       // Marks "ЛР" with text. Statuses 37 and 40 are the two "ЛР"
                                       // entries of the sixth block.
                                       ret_chr=new String("День Матери Сырой Земли#ЛР#День чествования Богини Матери Сырой Земли. В этот день Ей приносят в жертву лучшие семена, "+
                                        "фрукты, овощи и просят, чтобы всё, что идёт в огонь, было в изобилии в Родах. В этот день многие овощи и фрукты высаживаются в открытый грунт, а также высеваются различные злаковые культуры.");
              }

              if(status==38)
              {
                                       ret_chr=new String("День Наречения##В месяц Элетъ, когда Природа расцветает, и на земле просыпаются все Природные Силы, "+
                                        "происходят обряды наречения (новым именем, женихом и невестой, "+
                                        "Жрецами, Волхвами, Князьями Ханами, Витязями, Дружинниками и т.д.).");
              }

              if(status==39)
              {
                                          ret_chr=new String("День Наречения##В месяц Элетъ, когда Природа расцветает, и на земле просыпаются все Природные Силы, "+
                                        "происходят обряды наречения (новым именем, женихом и невестой, "+
                                        "Жрецами, Волхвами, Князьями Ханами, Витязями, Дружинниками и т.д.).");
              }

              if(status==40)
              {
                   ret_chr=new String("День Лады Богородицы#ЛР#Лада-Матушка (Матерь Сва) - Великая Небесная Мать, Богородица. Любящая и нежная Мать большинства светлых Богов Расы Великой, Богородица-Покровительница всех Народов Великой Рассении (территории Великой Расы) и Чертога Лося во Сварожьем Круге. Покровительница семьи, гармонии, красоты и любви.");
              }

              if(status==41)
              {
                      // Status 41 returns the default record, so the sixth block ends on a filled
                      // slot, and strsaden(41, 6) and strsaden(1, 6) give equal strings.
                      ret_chr=new String("День Наречения##В месяц Элетъ, когда Природа расцветает, и на земле просыпаются все Природные Силы, "+
                                        "происходят обряды наречения (новым именем, женихом и невестой, "+
                                        "Жрецами, Волхвами, Князьями Ханами, Витязями, Дружинниками и т.д.).");
              }




           }
          else
          if(days==7)
           {
              // In the seventh block statuses 1 through 4 are empty, so every call from
              // strsaden(1, 7) to strsaden(4, 7) returns "##".
              if(status==1)
              {
                  ret_chr=new String("##");
              }

              if(status==2)
              {
                  ret_chr=new String("##");
              }

              if(status==3)
              {
                    ret_chr=new String("##");
              }

              if(status==4)
              {
                      ret_chr=new String("##");
              }

              if(status==5)
              {
                      // Status 5 is the first filled slot of the seventh block; its marks are "П"
                      // and it has no text.
                      ret_chr=new String("День Всеволода Мудрого#П#");
              }

              if(status==6)
              {
                 ret_chr=new String("##");
              }

              if(status==7)
              {
                    ret_chr=new String("##");
              }

              if(status==8)
              {
                      ret_chr=new String("##");
              }

              if(status==9)
              {
                    // Marks "ЛР" with a five-literal text. The first literal holds only the title
                    // and both separators, so the text starts with the second piece.
                    ret_chr=new String(
                                        "День Бога Вышеня#ЛР#"+
                                        "Вышень - Бог-Покровитель нашей Вселенной в Светлых Мирах Нави, т.е. "+
                                        "в Мирах Слави. Заботливый и могучий Отец Бога Сварога. Справедливый "+
                                        "судья, разрешающий любые споры, которые возникают между "+
                                        "Богами различных Миров или между людьми.");
              }

              if(status==10)
              {
                                          ret_chr=new String("##");
              }

              if(status==11)
              {
                                                 ret_chr=new String("##");
              }

              if(status==12)
              {
                // Marks "ЛР" with an empty text: the same marks as status 9, but without the
                // paragraph.
                ret_chr=new String("День Бога Яровита#ЛР#");
              }

              if(status==13)
              {
                                                ret_chr=new String("##");
              }

              if(status==14)
              {
       ret_chr=new String("День Ратибора Воителя#П#");
              }

              if(status==15)
              {
                        ret_chr=new String("##");
              }

              if(status==16)
              {
             ret_chr=new String("##");
              }

              if(status==17)
              {
           ret_chr=new String("##");
              }

              if(status==18)
              {
                                 ret_chr=new String("День Мудрости Будха#П#");
              }

              if(status==19)
              {
                                    ret_chr=new String("##");
              }

              if(status==20)
              {
                                 ret_chr=new String("##");
              }

              if(status==21)
              {
                                 ret_chr=new String("##");
              }

              if(status==22)
              {
          // The title itself contains hyphens and spaces. Only '#' acts as a separator, so those
          // characters stay inside the title field.
          ret_chr=new String("День Ра-М-Ха - ИНТА#ЛР#"+
                                        "Ра-М-Ха ИНТА (Истина Наши Твердо Асы) - Мудрость Ра-М-Хи. "+
                                        "Ра-М-Ха (РАМХА) - Единый Творец-Созидатель, Вышняя Непознаваемая "+
                                        "Сущность, излучающая Изначальный Жизньродящий Свет Радости и Первичный Огонь "+
                                        "Мироздания (Жизньнесущую Инглию), из которого появились все "+
                                        "ныне существующие, а также существовавшие в прошлом видимые и невидимые "+
                                        "Вселенные и всевозможные обитаемые Миры.");
              }

              if(status==23)
              {
                                   ret_chr=new String("##");
              }

              if(status==24)
              {
                            ret_chr=new String("##");
              }

              if(status==25)
              {
                                            ret_chr=new String("День Ведаслава Праведника#П#");
              }

              if(status==26)
              {
                     ret_chr=new String("##");
              }

              if(status==27)
              {
                                               // Marks "ЛР" with a one-sentence text; the trailing
                                               // period is the last character of the returned
                                               // string.
                                               ret_chr=new String("Триглав#ЛР#День когда почитаются Великие Триглавы.");
              }

              if(status==28)
              {
                                           ret_chr=new String("##");
              }

              if(status==29)
              {
                                ret_chr=new String("##");
              }

              if(status==30)
              {
                                  // Statuses 30 through 39 are ten consecutive entries, each with
                                  // marks "ЛР". Of these only 31 and 33 have text.
                                  ret_chr=new String("Родоница#ЛР#");
              }

              if(status==31)
              {
               ret_chr=new String("День Числобога#ЛР#Числобог - Мудрый, Вышний Бог, управляющий течением Реки Времени, а также Бог-Хранитель Да`арийского Круголёта и различных жреческих систем Славяно-Арийского летоисчисления.");
              }

              if(status==32)
              {
    ret_chr=new String("День Ладаада#ЛР#");
              }

              if(status==33)
              {
                   // Six literals, the first of which closes the title and marks and also begins
                   // the text.
                   ret_chr=new String("День Бога Хорса#ЛР#Праздник начинается с правьславления Бога Хорса и принесения жертв "+
                                        "безкровных (круглые кулички и т.п.) на жертвенник. После чего устраиваются "+
                                        "хороводы, хороводные пляски - медленные движения с подражаньем словам "+
                                        "хороводной, протяжной песни. "+
                                        "В летний праздник Бога Хорса с горы к реке обязательно скатывают большое "+
                                        "горящее колесо, символизирующее солярный знак солнца.");
              }

              if(status==34)
              {
                  ret_chr=new String("День Ясуни#ЛР#");
              }

              if(status==35)
              {
                                  ret_chr=new String("День Родовита#ЛР#");
              }

              if(status==36)
              {
                          ret_chr=new String("День Подзвезда#ЛР#");
              }

              if(status==37)
              {
                          ret_chr=new String("День Родарита#ЛР#");
              }

              if(status==38)
              {
                       ret_chr=new String("День Родагоста#ЛР#");
              }

              if(status==39)
              {
          ret_chr=new String("День Крода#ЛР#");
              }

              if(status==40)
              {
                        // This record has a title only; marks and text are both empty. split("#")
                        // on it yields a single element, and split("#", -1) yields the title
                        // followed by two empty strings. The same record fills status 41 here and
                        // statuses 1 and 4–6 of the next block, so one title spans the boundary
                        // between days 7 and 8.
                        ret_chr=new String("Русалии##");
              }

              if(status==41)
              {
                        // strsaden(41, 7) and strsaden(1, 8) return equal strings although they
                        // come from different blocks.
                        ret_chr=new String("Русалии##");
              }



          }
          else
          if(days==8)
           {
              if(status==1)
              {
                    // The eighth block opens with the title-only record that ended the seventh
                    // block. Statuses 2 and 3 interrupt it, and it resumes at status 4.
                    ret_chr=new String("Русалии##");
              }

              if(status==2)
              {
                      // Marks "П" with a one-sentence text; status 3 right after it has "П" with
                      // no text.
                      ret_chr=new String("День Ярилы-Солнца#П#Почитается наше Солнце, которое дарует нам тепло и свет.");
              }

              if(status==3)
              {
                                    ret_chr=new String("День Омовения#П#");
              }

              if(status==4)
              {
                               ret_chr=new String("Русалии##");
              }

              if(status==5)
              {
                                  ret_chr=new String("Русалии##");
              }

              if(status==6)
              {
                                ret_chr=new String("Русалии##");
              }

              if(status==7)
              {
                         // Marks "ЛР" and a text. This block fills every status from 1 through 9
                         // before its first empty slot at 10.
                         ret_chr=new String("День Бога Купала#ЛР#Почитается Бог Купала. Люди проходят очищение в пяти стихиях.");
              }

              if(status==8)
              {
                                           ret_chr=new String("День Зари-Мерцаны#П#");
              }

              if(status==9)
              {
                           ret_chr=new String("День Великой Инглии#ЛР#");
              }

              if(status==10)
              {
                                   // Statuses 10 to 12 are the first empty slots of the eighth
                                   // block, so strsaden(10, 8) returns "##".
                                   ret_chr=new String("##");
              }

              if(status==11)
              {
                                           ret_chr=new String("##");
              }

              if(status==12)
              {
                           ret_chr=new String("##");
              }

              if(status==13)
              {
            ret_chr=new String("День Александра Странника#П#");
              }

              if(status==14)
              {
ret_chr=new String("##");
              }

              if(status==15)
              {
                           ret_chr=new String("##");
              }

              if(status==16)
              {
                            ret_chr=new String("##");
              }

              if(status==17)
              {
       ret_chr=new String("День Земли Свята Расы#ЛР#");
              }

              if(status==18)
              {
     // Statuses 17 and 18 are adjacent filled slots, "ЛР" then "П", and neither has text.
     ret_chr=new String("День Орея Вендагардского#П#");
              }

              if(status==19)
              {
      ret_chr=new String("##");
              }

              if(status==20)
              {
      ret_chr=new String("##");
              }

              if(status==21)
              {
                 // Marks "Л" with a short text; status 22 next to it carries "Л" without text.
                 ret_chr=new String("Перуница#Л#День почитания Жены Бога Перуна - Дивы.");
              }

              if(status==22)
              {
                  ret_chr=new String("День Сбора Плодов#Л#");
              }

              if(status==23)
              {
       ret_chr=new String("##");
              }

              if(status==24)
              {
              ret_chr=new String("##");
              }

              if(status==25)
              {
                       ret_chr=new String("##");
              }

              if(status==26)
              {
               ret_chr=new String("##");
              }

              if(status==27)
              {
     // Marks "ЛР" with no text, between four empty slots before it and two after it.
     ret_chr=new String("День Бога Удрзеца#ЛР#");
              }

              if(status==28)
              {
                          ret_chr=new String("##");
              }

              if(status==29)
              {
                      ret_chr=new String("##");
              }

              if(status==30)
              {
                             ret_chr=new String("День Игоря Святомудрого#П#");
              }

              if(status==31)
              {
                      ret_chr=new String("##");
              }

              if(status==32)
              {
                              ret_chr=new String("##");
              }

              if(status==33)
              {
                                             // Statuses 33 to 35 are three consecutive filled
                                             // slots with marks "ЛР", "Р" and "ЛР"; only 33 has
                                             // text.
                                             ret_chr=new String("Вышний День Перуна#ЛР#День почитания Бога Перуна.");
              }

              if(status==34)
              {
                                             ret_chr=new String("День Летиницы#Р#");
              }

              if(status==35)
              {
                   ret_chr=new String("РИТА#ЛР#");
              }

              if(status==36)
              {
    ret_chr=new String("##");
              }

              if(status==37)
              {
            ret_chr=new String("##");
              }

              if(status==38)
              {
        // Marks "ЛП", used by no other entry in the eighth block.
        ret_chr=new String("День Александра Ярославича#ЛП#");
              }

              if(status==39)
              {
                                    ret_chr=new String("##");
              }

              if(status==40)
              {
                                // Status 40 is the last filled slot of the eighth block;
                                // strsaden(41, 8) returns "##".
                                ret_chr=new String("Житничь#Л#");
              }

              if(status==41)
              {
                                ret_chr=new String("##");
              }



           }
          else
          if(days==9)
           {
              // This is the ninth and last block of the chain. strsaden(1, 9) and strsaden(2, 9)
              // return "##", and a days value of 10 or more never reaches any block.
              if(status==1)
              {
             ret_chr=new String("##");
              }

              if(status==2)
              {
              ret_chr=new String("##");
              }

              if(status==3)
              {
     // Status 3 is the first filled slot of this block, with marks "ЛР" and no text.
     ret_chr=new String("День Ворона Варуны#ЛР#");
              }

              if(status==4)
              {
        ret_chr=new String("##");
              }

              if(status==5)
              {
                                                 ret_chr=new String("##");
              }

              if(status==6)
              {
ret_chr=new String("День Александра Мудрого#П#");
              }

              if(status==7)
              {
   ret_chr=new String("##");
              }

              if(status==8)
              {
   ret_chr=new String("##");
              }

              if(status==9)
              {
              // Marks "ЛП" with a single literal holding several sentences. It is the only "ЛП"
              // entry of the ninth block.
              ret_chr=new String("День Трёх Лун#ЛП#В этот день, когда в древние времена вокруг Земли вращались три луны, они сошлись на небосводе в одном месте. В этот день было начато строительство Асгарда Ирийского и Великого Капища Инглии (Великого Храма Священного Первичного Огня). Этот день считается днём основания Священного Города Богов, построенного на слиянии рек Ирий и Омь.");
              }

              if(status==10)
              {
              ret_chr=new String("##");
              }

              if(status==11)
              {
                                            ret_chr=new String("##");
              }

              if(status==12)
              {
       ret_chr=new String("День Скифия Волхва#П#");
              }

              if(status==13)
              {
                                  ret_chr=new String("##");
              }

              if(status==14)
              {
                                     ret_chr=new String("##");
              }

              if(status==15)
              {
                               ret_chr=new String("##");
              }

              if(status==16)
              {
                    ret_chr=new String("День Димитрия Основателя#П#");
              }

              if(status==17)
              {
                           ret_chr=new String("##");
              }

              if(status==18)
              {
   // The text literal ends with a space after the final period, so the returned text field carries
   // a trailing space; any code that trims fields will shorten it by one character.
   ret_chr=new String("День Стрибога#ЛР#Почитание Бога управляющего ветрами. ");
              }

              if(status==19)
              {
                             ret_chr=new String("##");
              }

              if(status==20)
              {
  ret_chr=new String("##");
              }

              if(status==21)
              {
                           // Statuses 21 and 22 are adjacent entries with a title and "Л" and no
                           // text.
                           ret_chr=new String("Златогорка#Л#");
              }

              if(status==22)
              {
                           ret_chr=new String("Любомир#Л#");
              }

              if(status==23)
              {
                      ret_chr=new String("##");
              }

              if(status==24)
              {
     ret_chr=new String("День Свентослава Асгардского#П#");
              }

              if(status==25)
              {
         ret_chr=new String("##");
              }

              if(status==26)
              {
    ret_chr=new String("##");
              }

              if(status==27)
              {
        // Marks "ЛР" with a short text. The ninth block's "ЛР" entries are statuses 3, 18, 27, 29
        // and 35.
        ret_chr=new String("День Джива-ИНТА#ЛР#Время очищения и преображения.");
              }

              if(status==28)
              {
          ret_chr=new String("##");
              }

              if(status==29)
              {
              ret_chr=new String("День Жели#ЛР#");
              }

              if(status==30)
              {
              ret_chr=new String("##");
              }

              if(status==31)
              {
ret_chr=new String("День Святослава Праведного#П#");
              }

              if(status==32)
              {
             ret_chr=new String("##");
              }

              if(status==33)
              {
     // Marks "Р" with an empty text, the only "Р" entry of the ninth block.
     ret_chr=new String("Сеченник#Р#");
              }

              if(status==34)
              {
        ret_chr=new String("##");
              }

              if(status==35)
              {
               // Marks "ЛР" with a two-sentence text, the last entry in this block that has text.
               ret_chr=new String("День Богини Карны#ЛР#День почитания богини Карны (сестры Жели). Она отвечает за перерождение душ в Явном мире, которые не исполнили свой долг.");
              }

              if(status==36)
              {
      ret_chr=new String("##");
              }

              if(status==37)
              {
          ret_chr=new String("##");
              }

              if(status==38)
              {
          ret_chr=new String("День Светозара Странника#П#");
              }

              if(status==39)
              {
          ret_chr=new String("##");
              }

              if(status==40)
              {
          ret_chr=new String("##");
              }

              if(status==41)
              {
          // Status 41 of the last block is filled, so strsaden(41, 9) returns a title with "П" and
          // no text; a status of 42, or days of 10, would return "" instead.
          ret_chr=new String("День Александра Вещего#П#");
              }


          }

      // Returns a new String copy, never null. An unmatched pair gives a string of length 0 and an
      // empty slot one of length 2. Because the object is newly created, == against a literal such
      // as "##" is false even when the contents match, so callers have to compare with equals().
      return new String(ret_chr);
    }
}
