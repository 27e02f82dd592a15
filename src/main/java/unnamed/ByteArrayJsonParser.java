/*
 * Base for a byte-input JSON parser that tracks its place in the grammar with two state bytes and
 * a stack of parsing contexts. startArray and startObject push a child context and set the states,
 * closeArray and closeObject pop it and pick the state from the parent, and emitToken moves the
 * prepared nextState into currentState. Field names arrive as packed int quads, and findName1 to
 * findName3 resolve them through the shared symbol table, adding any name it lacks. updateLocation
 * snapshots the token start that getTokenLocation reports, while getCurrentLocation reads the live
 * position.
 */
package unnamed;

import static com.fasterxml.jackson.core.JsonTokenId.ID_FIELD_NAME;
import static com.fasterxml.jackson.core.JsonTokenId.ID_NOT_AVAILABLE;
import static com.fasterxml.jackson.core.JsonTokenId.ID_NUMBER_FLOAT;
import static com.fasterxml.jackson.core.JsonTokenId.ID_NUMBER_INT;
import static com.fasterxml.jackson.core.JsonTokenId.ID_STRING;

import com.fasterxml.jackson.core.JsonLocation;
import com.fasterxml.jackson.core.JsonToken;

public abstract class ByteArrayJsonParser extends BaseJsonParser {
  /**
   * Names and values correspond by index, so "Infinity" and "+Infinity" both map to positive
   * infinity; the two arrays must keep the same length and order.
   */
  public static final String[] NON_NUMBER_NAMES = {"NaN", "Infinity", "+Infinity", "-Infinity"};

  public static final double[] NON_NUMBER_VALUES = {
    Double.NaN,
    Double.POSITIVE_INFINITY,
    Double.POSITIVE_INFINITY,
    Double.NEGATIVE_INFINITY
  };

  /**
   * Scratch quads handed to addName on a symbol-table miss; findName1 to findName3 fill only the
   * first one to three slots, well within the initial eight.
   */
  public int[] symbolBuffer = new int[8];

  public final NameCanonicalizer symbolTable;

  public int stringStart;

  public int numberLength;

  public int exponentStart;

  /**
   * startArray and startObject set currentState directly, while emitToken copies the value
   * prepared in nextState.
   */
  public byte currentState;
  public byte nextState;
  public int tokenLength;
  public int tokenStart;
  public int valueLength;
  public int valueStart;
  public int currentNameLength;
  public byte previousState;
  public byte currentTokenType;
  /**
   * Lower bound for reported rows; both location methods use max(currentRow, columnBase), so a row
   * below 1 is never reported.
   */
  public int columnBase = 1;

  /**
   * Starts with no current token, currentState 0 and nextState 1, the same state closeArray and
   * closeObject choose when the parent is the root.
   */
  public ByteArrayJsonParser(IoContext ctxt, int features, NameCanonicalizer symbols) {
    super(features, ctxt);
    symbolTable = symbols;
    currentToken = null;
    currentState = 0;
    nextState = 1;
  }

  public final JsonToken closeArray() {
    // A closing bracket outside an array is reported as a mismatch against the expected '}'; the
    // throw null after the report keeps control from going past this branch.
    if (!parsingContext.inArray()) {
      reportMismatchedEndMarker('}', 93);
      throw null;
    }
    ParsingContext parent = parsingContext.parent;
    parsingContext = parent;
    int state;
    // The state follows the enclosing container: 3 inside an object, 6 inside an array, 1 at the
    // root. These are the nextState values startObject and startArray set, so parsing resumes
    // where the parent left off.
    if (parent.inObject()) {
      state = 3;
    } else if (parent.inArray()) {
      state = 6;
    } else {
      state = 1;
    }
    currentState = (byte) state;
    nextState = (byte) state;
    JsonToken token = JsonToken.END_ARRAY;
    updateToken(token);
    return token;
  }

  public final JsonToken closeObject() {
    if (!parsingContext.inObject()) {
      reportMismatchedEndMarker(']', 125);
      throw null;
    }
    ParsingContext parent = parsingContext.parent;
    parsingContext = parent;
    int state;
    // Same parent-based state choice as closeArray, after checking that an object is open.
    if (parent.inObject()) {
      state = 3;
    } else if (parent.inArray()) {
      state = 6;
    } else {
      state = 1;
    }
    currentState = (byte) state;
    nextState = (byte) state;
    JsonToken token = JsonToken.END_OBJECT;
    updateToken(token);
    return token;
  }

  /**
   * padQuad(q1, q2) forms the single-quad key; on a miss that key goes into symbolBuffer[0] and
   * addName is called with a quad count of 1 and q2 as the final argument.
   */
  public final String findName1(int q1, int q2) {
    int hash = padQuad(q1, q2);
    NameCanonicalizer syms = symbolTable;

    String name = syms.findName(hash);
    if (name != null) {
      return name;
    }
    int[] quads = symbolBuffer;
    quads[0] = hash;
    return addName(syms, quads, 1, q2);
  }

  public final String findName2(int q1, int q2, int q3) {
    // Only the second quad is padded; q2 is overwritten, so the padded value is both the lookup
    // key and what symbolBuffer[1] receives.
    q2 = padQuad(q2, q3);
    NameCanonicalizer syms = symbolTable;

    String name = syms.findName(q1, q2);
    if (name != null) {
      return name;
    }
    int[] quads = symbolBuffer;
    quads[0] = q1;
    quads[1] = q2;
    return addName(syms, quads, 2, q3);
  }

  public final String findName3(int q1, int q2, int q3, int lastQuadBytes) {
    // The third quad is padded with lastQuadBytes before the lookup, and addName receives all
    // three quads from symbolBuffer.
    int hash = padQuad(q3, lastQuadBytes);
    NameCanonicalizer syms = symbolTable;

    String name = syms.findName(q1, q2, hash);
    if (name != null) {
      return name;
    }
    int[] quads = symbolBuffer;
    quads[0] = q1;
    quads[1] = q2;
    quads[2] = hash;
    return addName(syms, quads, 3, lastQuadBytes);
  }

  @Override
  public final String getText() {
    // VALUE_STRING is checked before the switch as a fast path; the ID_STRING case below returns
    // the same buffer contents.
    if (currentToken == JsonToken.VALUE_STRING) {
      return textBuffer.contentsAsString();
    }
    if (currentToken != null) {
      switch (currentToken.id()) {
        case ID_FIELD_NAME:
          // Field names come from the parsing context, not the text buffer.
          return parsingContext.currentName;
        case ID_STRING:
        case ID_NUMBER_INT:
        case ID_NUMBER_FLOAT:
          return textBuffer.contentsAsString();
        case ID_NOT_AVAILABLE:
          return null;
        default:
          // Other tokens return their fixed text from asString.
          return currentToken.asString();
      }
    }
    return null;
  }

  @Override
  public final String getValueAsString() {
    if (currentToken == JsonToken.VALUE_STRING) {
      return textBuffer.contentsAsString();
    }
    if (currentToken == JsonToken.FIELD_NAME) {
      return getCurrentName();
    }
    return super.getValueAsString();
  }

  @Override
  public final Object getEmbeddedObject() {
    return null;
  }

  @Override
  public final void releaseBuffers() {
    super.releaseBuffers();
    symbolTable.release();
  }

  @Override
  public final JsonLocation getCurrentLocation() {
    // Columns are 1-based, so a pointer at rowStart gives column 1. Only the byte offset
    // inputProcessed + inputPtr is known, so the char offset is -1.
    int col = inputPtr - rowStart + 1;
    int row = Math.max(currentRow, columnBase);
    return new JsonLocation(sourceReference(),
            inputProcessed + inputPtr, -1L, row, col);
  }

  @Override
  public final JsonLocation getTokenLocation() {
    // The token location is the token start recorded by updateLocation.
    int row = tokenRow;
    // updateLocation stores the column 0-based, so one is added here.
    int col = tokenColumn + 1;
    return new JsonLocation(sourceReference(),
            tokenInputTotal, -1L, row, col);
  }

  public final JsonToken fieldName(String name) {
    // State 4 marks that a field name was just returned; nextState is left as it was.
    currentState = 4;
    parsingContext.setCurrentName(name);
    JsonToken token = JsonToken.FIELD_NAME;
    updateToken(token);
    return token;
  }

  public final void updateLocation() {
    // Snapshots the current position as the token start; the column is stored 0-based and the byte
    // offset absolute.
    tokenRow = Math.max(currentRow, columnBase);
    int ptr = inputPtr;
    tokenColumn = ptr - rowStart;
    tokenInputTotal = inputProcessed + ptr;
  }

  public final void emitToken(JsonToken t) {
    // Moves into the state prepared in nextState before publishing the token.
    currentState = nextState;
    updateToken(t);
  }

  public final JsonToken startArray() {
    createChildArrayContext(-1, -1);
    // currentState 5 follows START_ARRAY; nextState 6 is the state closeArray restores for a
    // parent array.
    currentState = 5;
    nextState = 6;
    JsonToken token = JsonToken.START_ARRAY;
    updateToken(token);
    return token;
  }

  public final JsonToken startObject() {
    createChildObjectContext(-1, -1);
    // currentState 2 follows START_OBJECT; nextState 3 is the state closeObject restores for a
    // parent object.
    currentState = 2;
    nextState = 3;
    JsonToken token = JsonToken.START_OBJECT;
    updateToken(token);
    return token;
  }
}
