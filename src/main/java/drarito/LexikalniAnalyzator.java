/*
 * Turns one line of command text into lexical elements for the syntactic analyzer, one element at
 * a time. init stores the line and clears the state. ukaz scans an element only when none is
 * pending and keeps returning it until srovnej consumes it, so the parser can look ahead before it
 * commits. ctiElement runs a character automaton on top of ctiSymbol, which classifies each char
 * and can take one back through VratSymbol. All state is static, so only one line is lexed at a
 * time and init must come first.
 */
package drarito;

import veldelix.VyjimkaText;

public abstract class LexikalniAnalyzator
{

// Pomocné metody
static final String[] Identifikace = {"nic", "identifikátor", "číslo", "řetězec", "+", "-", "*", "/", "^", "&amp;", "|", "!", "(", ")", "&gt;", "&lt;", "&ge;", "&le;", "==", "&ne;", "=", ",", "konec řádku", "read", "write", "if", "reset", "def", "defint"};

static boolean je_pismeno(char c) { return ( c >= 'A' && c <= 'Z' ) || (c >= 'a' && c <= 'z'); }
static boolean je_cislice(char c) { return (c >= '0') && (c <= '9'); }
/**
 * Every char below space, tab included, counts as unprintable, and only the space is skipped
 * between elements, so a tab outside a string is an unrecognised symbol.
 */
static boolean je_tisknutelny(char c) { return c>=' '; }

// Datové proměnné
static String vstup = "";
static int poziceVstup = 0; // Ukazuje na první nezpracovaný znak vstupu
static int posledniElement = 0; // Pozice posledního naskenovaného elementu
static char symbol = ' '; // Symbol načtený funkcí ctiSymbol
static char znak = ' '; // Znak načtený funkcí ctiSymbol
static int lexElement; // Číslo (typ) lexikálního elementu
static String lexRetez = ""; // Pomocná pro identifikátor/řetězec
static double lexHodnota = 0.0; // Pomocná pro číslo

// Pomocné metody
static   char ctiVstup() { if(poziceVstup >= vstup.length()) return '\n'; return vstup.charAt(poziceVstup++);}

/**
 * A symbol of '\0' can only come from VratSymbol, since a real NUL char is classed as 'x'; in that
 * case the last znak is classified again instead of reading a new one. The class codes 'p', 'c',
 * 'e' and 'x' are letters, so they never clash with a punctuation char that is kept as its own
 * symbol.
 */
static   void ctiSymbol() { if(symbol != '\0') znak = ctiVstup();
                            if ( je_pismeno(znak) ) symbol = 'p';
                            else if ( je_cislice(znak) ) symbol = 'c';
                            else if ( znak == '\n' ) symbol = 'e';
                            else if ( !je_tisknutelny(znak) ) symbol = 'x';
                            else symbol = znak;
                          }

/**
 * Gives one char of pushback: the automaton must read one char past an element to see where it
 * ends, and this char is returned again by the next ctiSymbol.
 */
static   void VratSymbol() { symbol = '\0'; }

static   void ctiElement() throws VyjimkaText
{
 // This is recorded before spaces are skipped, and srovnej reports it 1-based. A char pushed back
 // by VratSymbol is already read, so the element starts one position earlier. The end of input is
 // never read, so it stays after the last char.
 posledniElement = (symbol == '\0' && znak != '\n') ? poziceVstup - 1 : poziceVstup;
 ctiSymbol(); lexElement = LexTyp.Nic; lexRetez = ""; lexHodnota = 0.0;
 while(symbol==' ') ctiSymbol(); String retez = ""; int goTo=Skok.Null;

 // A single-char operator returns at once because the char it consumed is the whole element. A
 // char that can begin a longer element picks a state instead. A '.' starts a number, so .5 reads
 // as 0.5, and the '#' is not stored in retez.
 switch(symbol)
 {
 case 'p' : retez += znak; goTo=Skok.Ident; break;
 case 'c' : retez += znak; goTo=Skok.Cislo; break;
 case 'e' : lexElement = LexTyp.Enter; return;
 case '.' : retez += '.'; goTo=Skok.CisloTecka; break;
 case '#' : goTo=Skok.Komentar; break;
 case '"' : goTo=Skok.Retez; break;
 case '=' : goTo=Skok.Prirazeni; break;
 case '!' : goTo=Skok.Not; break;
 case '<' : goTo=Skok.Mensi; break;
 case '>' : goTo=Skok.Vetsi; break;
 case '+' : lexElement = LexTyp.Plus; return;
 case '-' : lexElement = LexTyp.Minus; return;
 case '*' : lexElement = LexTyp.Krat; return;
 case '/' : lexElement = LexTyp.Deleno; return;
 case '^' : lexElement = LexTyp.Mocnina; return;
 case '&' : lexElement = LexTyp.And; return;
 case '|' : lexElement = LexTyp.Or; return;
 case '(' : lexElement = LexTyp.LZavorka; return;
 case ')' : lexElement = LexTyp.PZavorka; return;
 case ',' : lexElement = LexTyp.Carka; return;

 // Any other first char, such as a tab or an accented letter, ends here; retez is still empty, so
 // the message shows just that char.
 default: throw new VyjimkaText("Nerozpoznaný symbol <B>\"" + retez + znak + "\"</B>");
 }

 while(true) switch(goTo)
 {
 case Skok.Ident: // Stav automatu 1: Načítá identifikátor
  ctiSymbol();
  switch(symbol)
  {
  case 'p': case 'c': retez += znak; goTo=Skok.Ident; break;
  // Keywords are matched against the whole identifier and are case-sensitive, so "writex" and
  // "Write" are plain identifiers.
  default: if (retez.equals("write")) { lexElement = LexTyp.Write; VratSymbol(); return; }
           if (retez.equals("read")) { lexElement = LexTyp.Read; VratSymbol(); return; }
           if (retez.equals("if")) { lexElement = LexTyp.If; VratSymbol(); return; }
           if (retez.equals("reset")) { lexElement = LexTyp.Reset; VratSymbol(); return; }
           if (retez.equals("def")) { lexElement = LexTyp.Def; VratSymbol(); return; }
           if (retez.equals("defint")) { lexElement = LexTyp.DefInt; VratSymbol(); return; }
           lexElement = LexTyp.Identifikator; lexRetez = retez; VratSymbol(); return;
  } break;

 case Skok.Cislo: // Stav automatu 2: Číslo - celá část
  ctiSymbol(); switch(symbol)
  {
  case 'c':   retez += znak; goTo=Skok.Cislo; break;
  case '.':   retez += '.'; goTo=Skok.CisloTecka; break;
  // Only e or E starts an exponent. For any other letter the if skips its break and falls into
  // default, so "12x" gives the number 12 followed by the identifier x.
  case 'p': if(znak == 'e' || znak == 'E') { retez += 'E'; goTo=Skok.CisloExponent; break; }

  default:   lexElement = LexTyp.Cislo; lexHodnota = Double.valueOf(retez); VratSymbol(); return;
  }
  break;

 case Skok.CisloTecka: // Stav automatu 3: Číslo - první cifra desetinné části
  ctiSymbol(); switch(symbol)
  {
  case 'c':  retez += znak; goTo=Skok.CisloDeset; break;
  // A dot must be followed by a digit, so "1." and a lone "." throw with the text read so far, for
  // example "1.+".
  default:   throw new VyjimkaText("Nerozpoznaný symbol <B>\"" + retez + znak + "\"</B>");
  }
  break;

 case Skok.Komentar: // Stav automatu 4: Řádkový komentář
  // The comment runs to the end of input and is reported as end of line, with the text after '#'
  // kept in lexRetez. There is no pushback here: symbol stays 'e' and ctiVstup keeps returning
  // '\n', so later calls keep giving Enter.
  ctiSymbol(); while (symbol!='e') { retez += znak; ctiSymbol(); }
  lexElement = LexTyp.Enter;
  lexRetez = retez;
  return;

 case Skok.Retez: // Stav automatu 5: Řetězec
  ctiSymbol(); switch(symbol)
  {
  // The closing quote is consumed, not pushed back. A backslash makes the next char literal, so \"
  // adds a quote and \n adds the letter n.
  case '"': lexElement = LexTyp.Retez; lexRetez = retez; return;
  case '\\': goTo=Skok.Retez2; break;
  case 'e': throw new VyjimkaText("Očekávám <B>\"</B> místo konce řádku");
  case 'x': throw new VyjimkaText("Řetězec obsahuje nepovolené znaky");
  default: retez += znak; goTo=Skok.Retez; break;
  }
  break;

 case Skok.Prirazeni: // Stav automatu 6: Přiřazení
  ctiSymbol(); switch(symbol)
  {
   // Two-char operators are matched only when the chars are adjacent, so "= =" gives two
   // assignments.
   case '=' : lexElement = LexTyp.Rovno; return;
   default : lexElement = LexTyp.Prirazeni; VratSymbol(); return;
  }

 case Skok.Not: // Stav automatu 7: Negace
  ctiSymbol(); switch(symbol)
  {
   case '=' : lexElement = LexTyp.Nerovno; return;
   default : lexElement = LexTyp.Not; VratSymbol(); return;
  }

 case Skok.Mensi: // Stav automatu 8: Menší
  ctiSymbol(); switch(symbol)
  {
   case '=' : lexElement = LexTyp.MensiRovno; return;
   default : lexElement = LexTyp.Mensi; VratSymbol(); return;
  }

 case Skok.Vetsi: // Stav automatu 9: Větší
  ctiSymbol(); switch(symbol)
  {
   case '=' : lexElement = LexTyp.VetsiRovno; return;
   default : lexElement = LexTyp.Vetsi; VratSymbol(); return;
  }

 case Skok.CisloExponent: // Stav automatu 10: Číslo - exponent
 ctiSymbol(); switch(symbol)
  {
  case 'c':  retez += znak; goTo=Skok.CisloExponent2; break;
  // A negative exponent is accepted but a '+' is not: "1e-5" gives 1.0E-5, while "1e+5" throws.
  case '-':  retez += '-'; goTo=Skok.CisloExponentMinus; break;
  default:   throw new VyjimkaText("Nerozpoznaný symbol <B>\"" + retez + znak + "\"</B>");
  }
  break;

 case Skok.CisloDeset: // Stav automatu 11: Číslo pokračuje desetinnou částí
  ctiSymbol(); switch(symbol)
  {
  case 'c':   retez += znak; goTo=Skok.CisloDeset; break;
  case 'p': if(znak == 'e' || znak == 'E') { retez += 'E'; goTo=Skok.CisloExponent; break; }

  default:   lexElement = LexTyp.Cislo; lexHodnota = Double.valueOf(retez); VratSymbol(); return;
  }
  break;

 case Skok.CisloExponentMinus: // Stav automatu 12: Číslo - první cifra exponentu
  ctiSymbol(); switch(symbol)
  {
  case 'c':  retez += znak; goTo=Skok.CisloExponent2; break;
  default:   throw new VyjimkaText("Nerozpoznaný symbol <B>\"" + retez + znak + "\"</B>");
  }
  break;

 case Skok.CisloExponent2: // Stav automatu 13: Číslo - cifry exponentu
  ctiSymbol(); switch(symbol)
  {
  case 'c':   retez += znak; goTo=Skok.CisloExponent2; break;
  default:   lexElement = LexTyp.Cislo; lexHodnota = Double.valueOf(retez); VratSymbol(); return;
  }
  break;

 case Skok.Retez2: // Stav automatu 14: Řetězec - escape sekvence
  ctiSymbol(); switch(symbol)
  {
  case 'e': throw new VyjimkaText("Očekávám <B>\"</B> místo konce řádku");
  case 'x': throw new VyjimkaText("Řetězec obsahuje nepovolené znaky");
  default : retez += znak; goTo=Skok.Retez; break;
  }
  break;

 // The first switch either returns or sets a listed state, and each looping state sets goTo again,
 // so this branch is reached only if goTo holds a value with no case.
 default : throw new VyjimkaText("Neocekavana chyba programu");
 } // while(true) switch(goTo)
}

interface Skok
{ final static int Null=0; final static int Ident=1; final static int Cislo=2; final static int CisloTecka=3; final static int Komentar=4; final static int Retez=5; final static int Prirazeni=6; final static int Not=7; final static int Mensi=8; final static int Vetsi=9; final static int CisloExponent=10; final static int CisloDeset=11; final static int CisloExponentMinus=12; final static int CisloExponent2=13; final static int Retez2=14;
}

/**
 * Each value is also the index of its name in Identifikace, which srovnej uses in its messages, so
 * the two must keep the same order.
 */
interface LexTyp
{ final static int Nic=0; // 0: Nic
          final static int Identifikator=1; // 1: Identifikátor
          final static int Cislo=2; // 2: Číslo
          final static int Retez=3; // 3: Řetězec
          final static int Plus=4; // +
          final static int Minus=5; // -
          final static int Krat=6; // *
          final static int Deleno=7; // /
          final static int Mocnina=8; // ^
          final static int And=9; // &
          final static int Or=10; // |
          final static int Not=11; // !
          final static int LZavorka=12; // (
          final static int PZavorka=13; // )
          final static int Vetsi=14; // >
          final static int Mensi=15; // <
          final static int VetsiRovno=16; // >=
          final static int MensiRovno=17; // <=
          final static int Rovno=18; // ==
          final static int Nerovno=19; // !=
          final static int Prirazeni=20; // =
          final static int Carka=21; // ,
          final static int Enter=22; // Konec řádku
          final static int Read=23; // Instrukce read
          final static int Write=24; // Instrukce write
          final static int If=25; // Rezervované slovo if
          final static int Reset=26; // Rezervované slovo reset
          final static int Def=27; // Rezervované slovo def
          final static int DefInt=28; // Rezervované slovo defint
}

// Vnější rozhraní

public static void init(String str) { vstup = str; symbol = 'e'; poziceVstup = 0; posledniElement = 0; lexElement = LexTyp.Nic; }
public static int ukaz() throws VyjimkaText { if (lexElement == LexTyp.Nic) { ctiElement(); return lexElement; } else return lexElement; }
/**
 * A match consumes the element by setting Nic. Trace for "write 5" when "(" is expected: the
 * identifier ends by pushing back the space at index 5. The number is therefore recorded at 5, and
 * the message reads "(" instead of "číslo", znak 6.
 */
public static void srovnej(int lex) throws VyjimkaText { if (ukaz() == lex) lexElement = LexTyp.Nic; else throw new VyjimkaText("Očekávám <B>\"" + Identifikace[lex] + "\"</B> místo <B>\"" + Identifikace[lexElement] + "\"</B>, znak " + (posledniElement+1) ); }

}
