/*
 * Translates between runtime values and the language's AST terms. reflect walks a value into
 * nonterminalAST, terminalAST, listAST or a primitive AST. reify walks back, looking productions
 * and terminals up in RTTIManager and unifying each piece with the requested TypeRep. Attribute
 * reads by name use the RTTIManager occurrence records. Serialization writes the reflected AST as
 * tagged binary and reads it back into an AST before reifying. Failures surface as SilverError, or
 * as left values carrying the message chain in the Checked, attribute and native entry points.
 */
package common;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.TraceException;

import silver.core.NAST;
import silver.core.NASTs;
import silver.core.NEither;
import silver.core.NLocation;
import silver.core.NMaybe;
import silver.core.NNamedAST;
import silver.core.NNamedASTs;
import silver.core.PanyAST;
import silver.core.PbooleanAST;
import silver.core.PconsAST;
import silver.core.PconsNamedAST;
import silver.core.PfloatAST;
import silver.core.PintegerAST;
import silver.core.Pjust;
import silver.core.Pleft;
import silver.core.PlistAST;
import silver.core.PnamedAST;
import silver.core.PnilAST;
import silver.core.PnilNamedAST;
import silver.core.PnonterminalAST;
import silver.core.Pnothing;
import silver.core.Pright;
import silver.core.PstringAST;
import silver.core.PterminalAST;

/**
 * Reflection: any value as an AST term (nonterminalAST, terminalAST, listAST, stringAST, ...), and
 * back (reification), checked against the type wanted; the runtime type of any value; attributes
 * read by name; and values to bytes and back, through their ASTs.
 */
public final class Reflection {
	private Reflection() {}

	// ===== Types =====

	/**
	 * The runtime type of a value; a fresh type variable for a value of no known type.
	 */
	public static TypeRep getType(final Object o) {
		// The value is first passed through Util.demand, and the class of that result is what is
		// tested.
		final Object v = Util.demand(o);
		// Typed values report their own type. The boxed primitives follow, and both StringCatter
		// and String map to the base type String.
		if (v instanceof Typed) {
			return ((Typed) v).getType();
		} else if (v instanceof Integer) {
			return new BaseTypeRep("Integer");
		} else if (v instanceof Float) {
			return new BaseTypeRep("Float");
		} else if (v instanceof Boolean) {
			return new BaseTypeRep("Boolean");
		} else if (v instanceof StringCatter || v instanceof String) {
			return new BaseTypeRep("String");
		} else if (v instanceof IOToken) {
			return new BaseTypeRep("IOToken");
		}
		// Each value of no known type gets its own new VarTypeRep.
		return new VarTypeRep();
	}

	/**
	 * Just the name of the type of a value whose type has a name (a nonterminal, a terminal, a
	 * primitive); nothing otherwise.
	 */
	public static NMaybe reflectTypeName(final Object o) {
		TypeRep t = getType(o).resolve();
		// Strips applications down to the head, so an application of BaseTypeRep("[]") to an
		// element type gives just "[]".
		while (t instanceof AppTypeRep) {
			t = ((AppTypeRep) t).constructorType.resolve();
		}
		if (t instanceof BaseTypeRep) {
			return new Pjust(new StringCatter(((BaseTypeRep) t).name));
		}
		// A head that is not a BaseTypeRep, such as a type variable, gives nothing.
		return new Pnothing();
	}

	// ===== Reflection =====

	/**
	 * The AST of a value.
	 */
	public static NAST reflect(final ConsCell rules, final Object o) {
		final Object v = Util.demand(o);
		// A node becomes a nonterminalAST of its name, its children read through getChild and
		// reflected recursively, and its annotations in getAnnoNames order.
		if (v instanceof Node) {
			final Node n = (Node) v;
			NASTs children = new PnilAST();
			// Both lists are built back to front by consing, so they come out in forward order.
			for (int i = n.getNumberOfChildren() - 1; i >= 0; i--) {
				children = new PconsAST(reflect(rules, n.getChild(i)), children);
			}
			final String[] annoNames = n.getAnnoNames();
			NNamedASTs annos = new PnilNamedAST();
			for (int i = annoNames.length - 1; i >= 0; i--) {
				annos = new PconsNamedAST(new PnamedAST(new StringCatter(annoNames[i]), reflect(rules, n.getAnno(annoNames[i]))), annos);
			}
			return new PnonterminalAST(new StringCatter(n.getName()), children, annos);
		} else if (v instanceof Terminal) {
			final Terminal t = (Terminal) v;
			// A terminal keeps its name, lexeme and location object as they are; the location is
			// not reflected here but later, by write.
			return new PterminalAST(new StringCatter(t.getName()), t.lexeme, t.location);
		} else if (v instanceof ConsCell) {
			NASTs elems = new PnilAST();
			// A ConsCell list is reflected element by element into a listAST, in list order.
			final Object[] a = ((ConsCell) v).toArray();
			for (int i = a.length - 1; i >= 0; i--) {
				elems = new PconsAST(reflect(rules, a[i]), elems);
			}
			return new PlistAST(elems);
		} else if (v instanceof StringCatter) {
			return new PstringAST(v);
		} else if (v instanceof Integer) {
			return new PintegerAST(v);
		} else if (v instanceof Float) {
			return new PfloatAST(v);
		} else if (v instanceof Boolean) {
			return new PbooleanAST(v);
		}
		// Anything else, such as a NodeFactory or a plain Java String, is wrapped unchanged in
		// anyAST; only StringCatter becomes stringAST.
		return new PanyAST(v);
	}

	// ===== Reification =====

	/**
	 * The value an AST stands for, of type resultType; raises a SilverError saying what does not
	 * fit when it can't be built.
	 */
	public static Object reify(final ConsCell rules, final TypeRep resultType, final NAST ast) {
		if (ast instanceof PnonterminalAST) {
			// The production is looked up by its full name, and an unregistered one fails before
			// any child is read.
			final String prodName = ((StringCatter) ast.getChild(0)).toString();
			final RTTIManager.Prodleton<?> prod = RTTIManager.getProdleton(prodName);
			if (prod == null) {
				throw new SilverError("Reification error: no production named " + prodName + ".");
			}
			final List<NAST> children = new ArrayList<NAST>();
			// Walks the cons cells until the first one that is not a cons, collecting the
			// children, and then the annotations, in order.
			for (NASTs c = (NASTs) ast.getChild(1); c instanceof PconsAST; c = (NASTs) c.getChild(1)) {
				children.add((NAST) c.getChild(0));
			}
			final List<String> annoNames = new ArrayList<String>();
			final List<NAST> annoASTs = new ArrayList<NAST>();
			for (NNamedASTs a = (NNamedASTs) ast.getChild(2); a instanceof PconsNamedAST; a = (NNamedASTs) a.getChild(1)) {
				final NNamedAST named = (NNamedAST) a.getChild(0);
				annoNames.add(((StringCatter) named.getChild(0)).toString());
				annoASTs.add((NAST) named.getChild(1));
			}
			// Checking the type and reifying the children are left to the production's own reify.
			return prod.reify(ast, rules, resultType, children.toArray(new NAST[0]), annoNames.toArray(new String[0]), annoASTs.toArray(new NAST[0]));
		} else if (ast instanceof PterminalAST) {
			final String name = ((StringCatter) ast.getChild(0)).toString();
			final RTTIManager.Terminalton<?> term = RTTIManager.getTerminalton(name);
			if (term == null) {
				throw new SilverError("Reification error: no terminal named " + name + ".");
			}
			// The expected type is the base type named after the terminal, and it is checked
			// before the terminal is built.
			checkType(resultType, new BaseTypeRep(name), " terminal");
			return term.construct((StringCatter) ast.getChild(1), (NLocation) ast.getChild(2));
		} else if (ast instanceof PlistAST) {
			// A fresh element-type variable is unified into the list type first, and every element
			// is then reified against that same variable. All elements must therefore agree: with
			// an integerAST then a stringAST, the variable becomes Integer and the second element
			// fails.
			final TypeRep elemType = new VarTypeRep();
			checkType(resultType, new AppTypeRep(new BaseTypeRep("[]"), elemType), "");
			final List<Object> elems = new ArrayList<Object>();
			int i = 0;
			for (NASTs c = (NASTs) ast.getChild(0); c instanceof PconsAST; c = (NASTs) c.getChild(1)) {
				try {
					elems.add(reify(rules, elemType, (NAST) c.getChild(0)));
				} catch (final SilverException e) {
					// Wraps a failure with its 1-based position; i counts elements from zero, so
					// the third element reports "element 3".
					throw new TraceException("While reifying element " + (i + 1) + " of a list", e);
				}
				i++;
			}
			return ConsCell.fromArray(elems.toArray());
		} else if (ast instanceof PstringAST) {
			checkType(resultType, new BaseTypeRep("String"), "");
			// Primitive ASTs return their payload unchanged once it has passed the type check.
			return ast.getChild(0);
		} else if (ast instanceof PintegerAST) {
			checkType(resultType, new BaseTypeRep("Integer"), "");
			return ast.getChild(0);
		} else if (ast instanceof PfloatAST) {
			checkType(resultType, new BaseTypeRep("Float"), "");
			return ast.getChild(0);
		} else if (ast instanceof PbooleanAST) {
			checkType(resultType, new BaseTypeRep("Boolean"), "");
			return ast.getChild(0);
		} else if (ast instanceof PanyAST) {
			final Object v = ast.getChild(0);
			// An anyAST is checked against the runtime type of its payload.
			checkType(resultType, getType(v), "");
			return v;
		}
		// Any other AST production is rejected by name.
		throw new SilverError("Reification error: unknown AST " + ast.getName() + ".");
	}

	private static void checkType(final TypeRep resultType, final TypeRep givenType, final String what) {
		// what names the kind of AST, so a terminal gives "reify is constructing X, but found T
		// terminal AST."
		if (!TypeRep.unify(resultType, givenType)) {
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + what + " AST.");
		}
	}

	/**
	 * Reification that reports failure as a value: right of the term, or left of the message.
	 */
	public static NEither reifyChecked(final ConsCell rules, final TypeRep resultType, final NAST ast) {
		try {
			return new Pright(reify(rules, resultType, ast));
		} catch (final SilverException e) {
			return new Pleft(new StringCatter(messageOf(e)));
		}
	}

	/**
	 * The messages of an exception and its causes, the outermost first, a line each.
	 */
	static String messageOf(final Throwable e) {
		final StringBuilder sb = new StringBuilder();
		// Walks the getCause chain to its end, appending one message per line with a newline only
		// between them; a null message appends "null".
		for (Throwable t = e; t != null; t = t.getCause()) {
			if (sb.length() > 0) {
				sb.append("\n");
			}
			sb.append(t.getMessage());
		}
		return sb.toString();
	}

	// ===== Attributes by name =====

	/**
	 * Right of synthesized attribute attrName of a node (decorated with no inherited attributes if
	 * it isn't yet), or left of why it can't be read.
	 */
	public static NEither getSynthesized(final TypeRep resultType, final Object o, final String attrName) {
		// A plain Node is first decorated at the top with no inherited attributes; any value that
		// is neither kind makes the cast throw.
		final DecoratedNode d = o instanceof DecoratedNode ? (DecoratedNode) o : ((Node) o).decorate(TopNode.singleton, (Lazy[]) null);
		final RTTIManager.Occurs occ = RTTIManager.getOccurs(ntName(d), attrName);
		// The attribute must be registered on the node's nonterminal and must be synthesized; an
		// inherited attribute of the same name is refused.
		if (occ == null || occ.inherited) {
			return new Pleft(new StringCatter("Synthesized attribute " + attrName + " does not occur on " + ntName(d) + "."));
		}
		// The read is deferred into readChecked so that errors during evaluation become left
		// values.
		return readChecked(resultType, () -> d.synthesized(occ.index));
	}

	/**
	 * Right of inherited attribute attrName of a decorated node, or left of why it can't be read.
	 */
	public static NEither getInherited(final TypeRep resultType, final DecoratedNode d, final String attrName) {
		final RTTIManager.Occurs occ = RTTIManager.getOccurs(ntName(d), attrName);
		if (occ == null || !occ.inherited) {
			return new Pleft(new StringCatter("Inherited attribute " + attrName + " does not occur on " + ntName(d) + "."));
		}
		return readChecked(resultType, () -> d.inherited(occ.index));
	}

	/**
	 * Names the nonterminal by the head of the node's type, so a parameterized nonterminal is
	 * looked up by its bare name. The head's toString must match the name used in registerOccurs.
	 */
	private static String ntName(final DecoratedNode d) {
		final TypeRep t = d.getNode().getType().resolve();
		TypeRep head = t;
		while (head instanceof AppTypeRep) {
			head = ((AppTypeRep) head).constructorType.resolve();
		}
		return head.toString();
	}

	private static NEither readChecked(final TypeRep resultType, final Thunk.Evaluable<Object> read) {
		try {
			// The value is forced, and its runtime type must then unify with resultType; a
			// mismatch gives a left naming both types.
			final Object v = Util.demand(read.eval());
			final TypeRep t = getType(v);
			if (!TypeRep.unify(resultType, t)) {
				return new Pleft(new StringCatter("Attribute has type " + t + ", but " + resultType + " was expected."));
			}
			return new Pright(v);
		} catch (final SilverException e) {
			return new Pleft(new StringCatter(messageOf(e)));
		}
	}

	// ===== Values as bytes =====

	private static final byte NONTERMINAL = 0, TERMINAL = 1, LIST = 2, STRING = 3, INTEGER = 4, FLOAT = 5, BOOLEAN = 6;

	/**
	 * Right of the bytes of a value (its AST, written out), or left of why it can't be written.
	 */
	public static NEither nativeSerialize(final Object o) {
		try {
			final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			final DataOutputStream out = new DataOutputStream(bytes);
			// The value is reflected with no rules and its AST written. Anything that reflects to
			// anyAST makes write raise SilverError, which becomes a left value.
			write(out, reflect(null, o));
			// Flushing moves any buffered bytes into the byte array before it is copied out.
			out.flush();
			return new Pright(bytes.toByteArray());
		} catch (final IOException | SilverException e) {
			return new Pleft(new StringCatter(e.getMessage()));
		}
	}

	private static void write(final DataOutputStream out, final NAST ast) throws IOException {
		if (ast instanceof PnonterminalAST) {
			out.writeByte(NONTERMINAL);
			// Layout: tag, production name, children as a count followed by each child, then the
			// annotation count, then a name and a value for each annotation.
			out.writeUTF(ast.getChild(0).toString());
			writeList(out, (NASTs) ast.getChild(1));
			// Annotations are collected first because their count must be written before them.
			final List<NNamedAST> annos = new ArrayList<NNamedAST>();
			for (NNamedASTs a = (NNamedASTs) ast.getChild(2); a instanceof PconsNamedAST; a = (NNamedASTs) a.getChild(1)) {
				annos.add((NNamedAST) a.getChild(0));
			}
			out.writeInt(annos.size());
			for (final NNamedAST a : annos) {
				out.writeUTF(a.getChild(0).toString());
				write(out, (NAST) a.getChild(1));
			}
		} else if (ast instanceof PterminalAST) {
			out.writeByte(TERMINAL);
			out.writeUTF(ast.getChild(0).toString());
			// The lexeme is written as text and the location as the reflected AST of the location
			// term.
			out.writeUTF(ast.getChild(1).toString());
			write(out, reflect(null, ast.getChild(2)));
		} else if (ast instanceof PlistAST) {
			out.writeByte(LIST);
			writeList(out, (NASTs) ast.getChild(0));
		} else if (ast instanceof PstringAST) {
			out.writeByte(STRING);
			// writeUTF throws UTFDataFormatException, an IOException, for text over 65535 encoded
			// bytes, and nativeSerialize reports that as left.
			out.writeUTF(ast.getChild(0).toString());
		} else if (ast instanceof PintegerAST) {
			out.writeByte(INTEGER);
			// DataOutputStream writes integers as 4 bytes, big-endian, floats as 4 IEEE bytes, and
			// booleans as one byte.
			out.writeInt((Integer) ast.getChild(0));
		} else if (ast instanceof PfloatAST) {
			out.writeByte(FLOAT);
			out.writeFloat((Float) ast.getChild(0));
		} else if (ast instanceof PbooleanAST) {
			out.writeByte(BOOLEAN);
			out.writeBoolean((Boolean) ast.getChild(0));
		} else {
			// Reached for anyAST or any unknown AST, and reports the runtime type of its payload.
			throw new SilverError("Can't serialize a value of type " + getType(ast.getChild(0)) + ".");
		}
	}

	private static void writeList(final DataOutputStream out, final NASTs list) throws IOException {
		final List<NAST> elems = new ArrayList<NAST>();
		for (NASTs c = list; c instanceof PconsAST; c = (NASTs) c.getChild(1)) {
			elems.add((NAST) c.getChild(0));
		}
		// The count is written first, then the elements in order, matching readList.
		out.writeInt(elems.size());
		for (final NAST e : elems) {
			write(out, e);
		}
	}

	/**
	 * Right of the value of type resultType written in bytes, or left of why it can't be read.
	 */
	public static NEither nativeDeserialize(final TypeRep resultType, final byte[] bytes) {
		try {
			final NAST ast = read(new DataInputStream(new ByteArrayInputStream(bytes)));
			// Reified with no rules; a type mismatch comes back as left from reifyChecked.
			return reifyChecked(null, resultType, ast);
		} catch (final IOException | SilverException e) {
			// Truncated input (EOFException) and unknown tags are IOExceptions, and both land
			// here.
			return new Pleft(new StringCatter("Can't deserialize: " + e.getMessage()));
		}
	}

	private static NAST read(final DataInputStream in) throws IOException {
		// Mirrors write: the tag decides what follows.
		final byte tag = in.readByte();
		switch (tag) {
		case NONTERMINAL: {
			final StringCatter name = new StringCatter(in.readUTF());
			final NASTs children = readList(in);
			final int n = in.readInt();
			final NNamedAST[] annos = new NNamedAST[n];
			for (int i = 0; i < n; i++) {
				final StringCatter annoName = new StringCatter(in.readUTF());
				// Each annotation's value is read right after its name, matching the order write
				// used.
				annos[i] = new PnamedAST(annoName, read(in));
			}
			NNamedASTs annoList = new PnilNamedAST();
			for (int i = n - 1; i >= 0; i--) {
				// Consed from the last element so that the list keeps the written order.
				annoList = new PconsNamedAST(annos[i], annoList);
			}
			return new PnonterminalAST(name, children, annoList);
		}
		case TERMINAL: {
			final StringCatter name = new StringCatter(in.readUTF());
			final StringCatter lexeme = new StringCatter(in.readUTF());
			// The location AST is reified at once into a silver:core:Location value, because
			// terminalAST holds the location object itself, as reflect left it.
			final Object location = reify(null, new BaseTypeRep("silver:core:Location"), read(in));
			return new PterminalAST(name, lexeme, location);
		}
		case LIST:
			return new PlistAST(readList(in));
		case STRING:
			return new PstringAST(new StringCatter(in.readUTF()));
		case INTEGER:
			return new PintegerAST(in.readInt());
		case FLOAT:
			return new PfloatAST(in.readFloat());
		case BOOLEAN:
			return new PbooleanAST(in.readBoolean());
		default:
			// An unknown tag is an IOException, so nativeDeserialize reports it as left.
			throw new IOException("unknown tag " + tag);
		}
	}

	private static NASTs readList(final DataInputStream in) throws IOException {
		final int n = in.readInt();
		final NAST[] elems = new NAST[n];
		for (int i = 0; i < n; i++) {
			elems[i] = read(in);
		}
		NASTs list = new PnilAST();
		// Consed from the back so that the elements keep their written order.
		for (int i = n - 1; i >= 0; i--) {
			list = new PconsAST(elems[i], list);
		}
		return list;
	}
}
