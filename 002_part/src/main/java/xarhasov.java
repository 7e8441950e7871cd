/**
 * Maps an hour index from 1 to 16 to fixed Russian texts. One method returns a description of the
 * qualities that hour gives a person. The other returns either the hour's name or a short gloss of
 * its meaning, chosen by a variant flag. Both methods are static, share no fields and keep no
 * state, so they can be called in any order. An index outside 1 to 16 matches no branch, and the
 * caller gets an empty string rather than an error.
 */
public class xarhasov {

  /**
   * Compares index with 1 through 16 in one if-else chain and keeps the text of the single
   * matching branch. Each text starts with "Даёт человеку" and lists traits, and several speak of
   * people born in this hour. For example, index 3 returns the text about thinking while others
   * sleep, while index 0, 17 or any negative value reaches no branch and returns "".
   */
  public static String strxarhasov(int index) throws Exception {
    String name = new String("");
    // This empty initial value is what an out-of-range index returns, because no branch overwrites
    // it.
    String text = new String("");

    if (index == 1) {
      text = new String("Даёт человеку полный образ (аналитический обзор), поставленной перед собой цели.");
    }
    else
    if (index == 2) {
      text = new String("Даёт человеку упорство, чтобы идти к своей цели, невзирая ни на какие преграды.");
    }
    else
    if (index == 3) {
      text = new String("Даёт человеку возможность активизировать мыслительную деятельность в тот момент, когда рядом никого нет или когда все спят. Большинство открытий, людям рождённым в этот час, приходят во сне.");
    }
    else
    if (index == 4) {
      text = new String("Даёт человеку изобретательность, умение строить интриги и `выходить сухим из воды`.");
    }
    else
    if (index == 5) {
      text = new String("Даёт человеку красноречие, умение убеждать и вести за собой, а также способность соблазнять в любви и в любой области.");
    }
    else
    if (index == 6) {
      text = new String("Даёт человеку привлекательность, ревность, аналитический склад ума, действия таких людей часто непонятны окружающим.");
    }
    else
    if (index == 7) {
      text = new String("Даёт человеку способность взаимодействовать со стихиями и находить общий язык с духами стихий, кроме того, люди, рождённые в этот час, прекрасно разбираются в травах и кореньях.");
    }
    else
    if (index == 8) {
      text = new String("Даёт человеку упорство, целеустремлённость, умение организовывать людей и вести за собой только им известным целям.");
    }
    else
    if (index == 9) {
      text = new String("Даёт человеку замкнутость в своем собственном мире, хотя при желании он может найти общий язык с кем угодно. Но человек, рождённый в этот час никогда не пустит никого в свой собственный мир.");
    }
    else
    if (index == 10) {
      text = new String("Даёт человеку дуальное поведение, иначе называемое Двуличием. В зависимости от окружающей обстановке, такой человек может быть как великолепным добродетелем, так и великим тираном.");
    }
    else
    if (index == 11) {
      text = new String("Даёт человеку внутреннюю холодность, недоверие, постоянные сомнения, также великую лень и нежелание что-либо исправлять в окружающем мире.");
    }
    else
    if (index == 12) {
      text = new String("Даёт человеку рассудительность, осмотрительность, умение отличать кривду от правды и отделять `зерна от плевен`.");
    }
    else
    if (index == 13) {
      text = new String("Даёт человеку внутреннее напряжение, постоянное ожидание подвоха со стороны окружающих, фатальность мышления (постоянные размышления о смерти).");
    }
    else
    if (index == 14) {
      text = new String("Даёт человеку возможность выходить из любых запутанных ситуаций, использовать любовные чары на представителей противоположного пола, а также решать любые жизненные головоломки.");
    }
    else
    if (index == 15) {
      text = new String("Даёт человеку решительность, логический склад ума, желание созидать и действовать только по своему намеченному плану.");
    }
    else
    if (index == 16) {
      text = new String("Даёт человеку стремление к познанию чего-либо очень нового или очень древнего.");
    }

    // The copy has the same content as text, so callers get the selected description, or "" when
    // nothing matched.
    name = new String(text);

    return name;
  }
  
  /**
   * Uses the same 1 to 16 numbering as strxarhasov, so one index can look up an hour's name, its
   * meaning and its description. For example, index 9 returns "Сваор" when variant is nonzero and
   * "восход Солнца" (sunrise) when variant is 0.
   */
  public static String strnazhasa(int index, int variant) throws Exception {
    String name = new String("");
    String text = new String("");
    
    // Only a variant of exactly 0 selects the meanings branch, so 1, 2 and -1 all return names.
    if (variant != 0) {
      if (index == 1) {
        text = new String("ПаоЂдъ");
      }
      else
      if (index == 2) {
        text = new String("ВЂчиръ");
      }
      else
      if (index == 3) {
        text = new String("Ничь");
      }
      else
      if (index == 4) {
        text = new String("Поличь");
      }
      else
      if (index == 5) {
        text = new String("Заутра");
      }
      else
      if (index == 6) {
        text = new String("Заура");
      }
      else
      if (index == 7) {
        text = new String("Заурнице");
      }
      else
      if (index == 8) {
        text = new String("Настя");
      }
      else
      if (index == 9) {
        text = new String("Сваор");
      }
      else
      if (index == 10) {
        text = new String("Утрось");
      }
      else
      if (index == 11) {
        text = new String("Поутрось");
      }
      else
      if (index == 12) {
        text = new String("Обестина");
      }
      else
      if (index == 13) {
        text = new String("Обед (обесть)");
      }
      else
      if (index == 14) {
        text = new String("Подани");
      }
      else
      if (index == 15) {
        text = new String("Утдайни");
      }
      else
      if (index == 16) {
        text = new String("Поудани");
      }
    }
    else {
      // These meanings run in day order, from "начало нового дня" (start of a new day) at 1,
      // through sunrise at 9 and the meal at 13, to "завершённый день" (completed day) at 16, and
      // they pair index for index with the names above.
      if (index == 1) {
        text = new String("начало нового дня");
      }
      else
      if (index == 2) {
        text = new String("появление звёздной росы на Небесах");
      }
      else
      if (index == 3) {
        text = new String("нечётное время 3-х Лун");
      }
      else
      if (index == 4) {
        text = new String("полный путь Лун");
      }
      else
      if (index == 5) {
        text = new String("звёздное утешение росы");
      }
      else
      if (index == 6) {
        text = new String("звёздное сияние, заря");
      }
      else
      if (index == 7) {
        text = new String("окончание звёздного сияния");
      }
      else
      if (index == 8) {
        text = new String("утренняя заря");
      }
      else
      if (index == 9) {
        text = new String("восход Солнца");
      }
      else
      if (index == 10) {
        text = new String("успокоение росы");
      }
      else
      if (index == 11) {
        text = new String("путь собирания успокоенной росы");
      }
      else
      if (index == 12) {
        text = new String("обедня, совместное собрание");
      }
      else
      if (index == 13) {
        text = new String("трапеза");
      }
      else
      if (index == 14) {
        text = new String("отдых после трапезы");
      }
      else
      if (index == 15) {
        text = new String("время окончания деяний");
      }
      else
      if (index == 16) {
        text = new String("завершённый день");
      }
    }

    // In either branch an index outside 1 to 16 leaves text empty, so "" is returned for any
    // variant.
    name = new String(text);

    return name;
  }
}
