/*
 * Represents one production of the TerminalModifier tree type, with a keyword child and a
 * string-literal child. Its equations unparse the node as "named " followed by the literal,
 * contribute one pretty-name entry built from the literal with its outer characters stripped, and
 * contribute no errors. The static tables below are shared by every instance and filled by
 * initProductionAttributeDefinitions; the runtime reads them through the accessor methods. Nodes
 * are built by the public constructors, by Factory from an origin context, or by Prodleton from a
 * reflected AST.
 */
package silver.compiler.definition.concrete_syntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.concrete_syntax.ast.PtermPrettyName;
import silver.compiler.definition.core.TString_t;
import silver.core.Isilver_core_Length_String;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.Psubstring;
import silver.langutil.CAerrors;

public final class PterminalModifierNamed extends NTerminalModifier {
/**
 * Child slot indices: getChild, getChildLazy and getNameOfChild use the same order, and childNames
 * must match it.
 */
public static final int i__G_1 = 0;
public static final int i_name = 1;
public static final String[] childNames = { "_G_1", "name" };

public static final String[] childTypes = { null, null };

/**
 * Every local-attribute table below is sized by this count, which comes from Init, so the tables
 * stay in step with it.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_concrete_syntax_terminalModifierNamed;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Tables indexed by attribute number and shared by all instances; they stay empty until
 * initProductionAttributeDefinitions runs.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[NTerminalModifier.num_syn_attrs];
public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
public static final boolean localDecorable[] = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy localDecSites[] = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[NTerminalModifier.num_inh_attrs];
public static final boolean localIsForward[] = new boolean[num_local_attrs];
/**
 * One entry per child, both -1.
 */
public static final int[] childInhContextTypeVars = { -1 , -1  };
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Each child field holds either a value or something still unevaluated; the getters swap in the
 * evaluated result.
 */
private Object child__G_1;
private Object child_name;
/**
 * Main constructor; the other three pass through it, defaulting origin to null and isUnique to
 * false.
 */
public PterminalModifierNamed(final NOriginInfo origin, final boolean isUnique, final Object c__G_1, final Object c_name) {
	super(origin, isUnique);
	this.child__G_1 = c__G_1;
	this.child_name = c_name;
}
public	PterminalModifierNamed(final NOriginInfo origin, final Object c__G_1, final Object c_name) {
	this(origin, false, c__G_1, c_name);
}
public PterminalModifierNamed(final boolean isUnique, final Object c__G_1, final Object c_name) {
	this(null, isUnique, c__G_1, c_name);
}
public 	PterminalModifierNamed(final Object c__G_1, final Object c_name) {
	this(null, c__G_1, c_name);
}
/**
 * Util.demand forces the stored child, and writing the result back means later calls skip that
 * work and return the same object.
 */
public final TNamed_kwd getChild__G_1() {
TNamed_kwd result = (TNamed_kwd) Util.demand(child__G_1);
child__G_1 = result;
return result;

}
public final TString_t getChild_name() {
TString_t result = (TString_t) Util.demand(child_name);
child_name = result;
return result;

}
@Override
@SuppressWarnings("unchecked")
public final PterminalModifierNamed updateAnnos(final Object[] annos) {
	// Only non-unique nodes may be rebuilt here.
	assert !isUnique;

	if(annos == null) {
		return this;
	}
	// This production declares no annotations, so any non-null array must be empty.
	assert annos.length == 0;

	// The copy keeps the origin and shares the same child objects, but goes through the
	// constructor that sets isUnique to false.
	return new PterminalModifierNamed(this.origin, child__G_1, child_name);
}
@Override
public String getNameOfChild(int index) {
	switch(index) {
		case 0: return "_G_1";

		case 1: return "name";

		default: return null;
	}
}
/**
 * Neither child is decorable, and any other index also gives false.
 */
public boolean isChildDecorable(int index) {
	switch(index) {
		case 0: return false;

		case 1: return false;

		default: return false;
	}
}
/**
 * Unlike getChildLazy, this forces the child and caches the result.
 */
public Object getChild(int index) {
	switch(index) {
		case 0: return getChild__G_1();

		case 1: return getChild_name();

		default: return null;
	}
}
/**
 * Returns the raw field, which may still be unevaluated.
 */
public Object getChildLazy(int index) {
	switch(index) {
		case 0: return child__G_1;

		case 1: return child_name;

		default: return null;
	}
}
/**
 * No child has a decoration site, so every index yields null.
 */
public Lazy getChildDecSite(int index) {
	switch(index) {

		default: return null;
	}
}
public final int getNumberOfChildren() {
	return childNames.length;
}
public Lazy getSynthesized(int index) {
	return synthesizedAttributes[index];
}
public Lazy[] getLocalInheritedAttributes(int key) {
	return localInheritedAttributes[key];
}
public Lazy[] getChildInheritedAttributes(int key) {
	return PterminalModifierNamed.childInheritedAttributes[key];
}
/**
 * The node has no decorated state of its own to strip, so undecorating returns it unchanged.
 */
public Node evalUndecorate(DecoratedNode context){

return this;
}
public boolean hasForward(){
return false;
}
/**
 * Never reached in normal use, since hasForward reports false.
 */
public Node evalForward(DecoratedNode context){
	throw new SilverInternalError("Production silver:compiler:definition:concrete_syntax:terminalModifierNamed erroneously claimed to forward");

}
public Lazy[] getForwardInheritedAttributes() {
	return forwardInheritedAttributes;
}
public boolean getLocalIsForward(int key) {
	return PterminalModifierNamed.localIsForward[key];
}
public boolean isLocalDecorable(int key) {
	return PterminalModifierNamed.localDecorable[key];
}
public Lazy getLocal(int key) {
	return PterminalModifierNamed.localAttributes[key];
}
public Lazy getLocalDecSite(int key) {
	return PterminalModifierNamed.localDecSites[key];
}
public final int getNumberOfLocalAttrs() {
	return num_local_attrs;
}
public final String getNameOfLocalAttr(int index) {
	return occurs_local[index];
}
public String getName() {
	return "silver:compiler:definition:concrete_syntax:terminalModifierNamed";
}
/**
 * The new origin records this node, the notes, and the redex when one is given. Children are
 * shared with the original, not copied.
 */
public NTerminalModifier duplicate(Node redex, ConsCell notes) {
	NOriginInfo oi;
	if(redex != null) {
		oi = new PoriginAndRedexOriginInfo(this, ((redex)), (ConsCell)(notes), true, (ConsCell) (notes), OriginsUtil.SET_AT_NEW_OIT);
	} else {
		oi = new PoriginOriginInfo(this, true, (ConsCell) (notes), OriginsUtil.SET_AT_NEW_OIT);
	}
	return new PterminalModifierNamed(oi, this.isUnique, this.child__G_1, this.child_name);
}
@Override
public NTerminalModifier updateOriginInfo(NOriginInfo oi) {
	return new PterminalModifierNamed(oi, this.isUnique, this.child__G_1, this.child_name);
}
public final TypeRep getType() {
	return new BaseTypeRep("silver:compiler:definition:concrete_syntax:TerminalModifier");
}
/**
 * Installs this production's equations into the shared synthesized table. The two collection slots
 * are created only when still null, so a collection object already in the slot is kept and just
 * gets its base value set.
 */
static void initProductionAttributeDefinitions() {
	// Appends the lexeme to "named ". A lexeme of "Id" with its quotes gives named "Id" with the
	// quotes kept.
	synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_concrete_syntax_TerminalModifier] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter("named "), ((TString_t)(context.childAsIs(i_name))).lexeme}, null);
		}

		// Returns a fixed location naming the grammar file this equation is attributed to.
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/concrete_syntax/TerminalDcl.sv"), ((Integer)207), ((Integer)2), ((Integer)207), ((Integer)40), ((Integer)6518), ((Integer)6556));
		}
	};

	// The same slot holds a shared collection object, which is why the code creates it lazily
	// instead of replacing it.
	if(null == synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_terminalModifiers__ON__silver_compiler_definition_concrete_syntax_TerminalModifier]) {
		((Object[])synthesizedAttributes)[Init.silver_compiler_definition_concrete_syntax_terminalModifiers__ON__silver_compiler_definition_concrete_syntax_TerminalModifier] = new CAterminalModifiers(Init.silver_compiler_definition_concrete_syntax_terminalModifiers__ON__silver_compiler_definition_concrete_syntax_TerminalModifier);
	}
	((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_terminalModifiers__ON__silver_compiler_definition_concrete_syntax_TerminalModifier]).setBase(new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			// The pretty name is the string literal with its surrounding quotes stripped
			return new ConsCell(new PtermPrettyName((boolean)false, new Thunk(new Thunk.Evaluable<Object>(){public final Object eval(){
			// Both the substring and its end index sit inside thunks, so the lexeme length is
			// computed only when the pretty name is demanded. For a lexeme of 5 characters, "Foo"
			// with quotes, the end index is 5 - 1 = 4 and substring(1, 4) yields Foo.
			return Psubstring.invoke(new OriginContext(context.getNode(), null), 1, new Thunk(new Thunk.Evaluable<Object>(){public final Object eval(){
			return ((Integer) new Isilver_core_Length_String().getMember_length().invoke(new OriginContext(context.getNode(), null), new Object[] {((TString_t)(context.childAsIs(i_name))).lexeme}, null)).intValue() - 1;}}), ((TString_t)(context.childAsIs(i_name))).lexeme);}})), ConsCell.nil);
		}

		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/concrete_syntax/TerminalDcl.sv"), ((Integer)209), ((Integer)2), ((Integer)209), ((Integer)96), ((Integer)6560), ((Integer)6654));
		}
	});

	// Same create-if-absent step as above, for the errors collection.
	if(null == synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_concrete_syntax_TerminalModifier]) {
		((Object[])synthesizedAttributes)[Init.silver_langutil_errors__ON__silver_compiler_definition_concrete_syntax_TerminalModifier] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_concrete_syntax_TerminalModifier);
	}
	((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_concrete_syntax_TerminalModifier]).setBase(new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			// This production adds no errors of its own; the empty list is only its base value in
			// the collection.
			return ConsCell.nil;
		}

		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/concrete_syntax/TerminalDcl.sv"), ((Integer)210), ((Integer)2), ((Integer)210), ((Integer)19), ((Integer)6657), ((Integer)6674));
		}
	});
}
/**
 * Single shared reflection handle, returned by getProdleton.
 */
public static final RTTIManager.Prodleton<PterminalModifierNamed> prodleton = new Prodleton();

public static final class Prodleton extends RTTIManager.Prodleton<PterminalModifierNamed> {
	/**
	 * Checks in order that the requested type unifies with TerminalModifier, that there are
	 * exactly two child ASTs, and that there are no annotations, then reifies each child against
	 * its declared type. Any mismatch throws SilverError before a child is touched.
	 */
	public PterminalModifierNamed reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		assert(annotationNames.length == annotationASTs.length);
		final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:concrete_syntax:TerminalModifier");
		if (!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + getName() + " AST.");
		if (childASTs.length != getChildCount()) throw new SilverError("Production " + getName() + " expected " + getChildCount() + " child(ren), but got " + childASTs.length + ".");
		final String[] expectedAnnotationNames = new String[0];
		if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production " + getName() + " expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
		Object c__G_1;
		try {
			// A failure in a child is rethrown with the child's name and index, so the error names
			// the child that failed.
			c__G_1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:concrete_syntax:Named_kwd"), childASTs[0]);
		} catch (SilverException se) {throw new ChildReifyTraceException(getName(), "_G_1", childASTs.length, 0, se);}

		Object c_name;
		try {
			c_name = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:String_t"), childASTs[1]);
		} catch (SilverException se) {throw new ChildReifyTraceException(getName(), "name", childASTs.length, 1, se);}

		// Unlike the other construction paths, the origin records the source AST and the rules,
		// tagged as coming from reification.
		return new PterminalModifierNamed(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c__G_1, c_name);
	}

	/**
	 * Takes the first two entries of children in slot order and ignores annos; the node gets no
	 * origin and is not unique.
	 */
	public PterminalModifierNamed constructDirect(final Object[] children, final Object[] annos) {
		int counter = 0;
		final Object c__G_1 = children[counter];
		counter++;
		final Object c_name = children[counter];
		counter++;
		counter = 0;
		return new PterminalModifierNamed(c__G_1, c_name);
	}
	public String getName() {

		return "silver:compiler:definition:concrete_syntax:terminalModifierNamed";
	}
	public RTTIManager.Nonterminalton<NTerminalModifier> getNonterminalton() {

		return NTerminalModifier.nonterminalton;
	}
	public String getTypeUnparse() {

		return "(silver:compiler:definition:concrete_syntax:TerminalModifier ::= silver:compiler:definition:concrete_syntax:Named_kwd silver:compiler:definition:core:String_t)";
	}
	/**
	 * Must agree with childNames and with the length check in reify.
	 */
	public int getChildCount() {
		return 2;
	}
	public int getAnnoCount() {
		return 0;
	}
	public String[] getOccursInh() {
		return occurs_inh;
	}
	public String[] getChildNames() {
		return childNames;
	}
	public String[] getChildTypes() {
		return childTypes;
	}
	public Lazy[][] getChildInheritedAttributes() {
		return PterminalModifierNamed.childInheritedAttributes;
	}
}
public RTTIManager.Prodleton<PterminalModifierNamed> getProdleton() {
	return prodleton; }

public static final NodeFactory<NTerminalModifier> factory = new Factory();

/**
 * Builds nodes when the production is applied as a function value.
 */
public static final class Factory extends NodeFactory<NTerminalModifier> {
	public final NTerminalModifier invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// The origin comes from the calling context, the node is never unique, and annotations are
		// ignored.
		return new PterminalModifierNamed(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
	}
	public final AppTypeRep getType() {
		// Curried form of the signature: a two-argument function type with no named parameters,
		// applied to Named_kwd, then String_t, giving TerminalModifier.
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:compiler:definition:concrete_syntax:Named_kwd")), new BaseTypeRep("silver:compiler:definition:core:String_t")), new BaseTypeRep("silver:compiler:definition:concrete_syntax:TerminalModifier"));
	}
	public final String toString() {
		return "silver:compiler:definition:concrete_syntax:terminalModifierNamed";
	}
}

}
