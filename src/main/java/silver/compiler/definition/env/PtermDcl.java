/*
 * Represents a terminal declaration as one kind of TypeDclInfo node. It holds four children (a
 * name string, a Regex, and two Maybe values) and two annotations, sourceGrammar and
 * sourceLocation. Each child sits in an Object field, and its getter resolves the value on first
 * access and caches it. Static tables for synthesized, inherited and local attributes are shared
 * by every instance, and initProductionAttributeDefinitions fills three synthesized entries. Nodes
 * come from the constructors, from Factory using positional arrays, or from Prodleton, which
 * rebuilds them from ASTs (reify) or from arrays (constructDirect).
 */
package silver.compiler.definition.env;

import common.AppTypeRep;
import common.OriginContext;
import common.StringCatter;

import java.util.Arrays;

import silver.compiler.definition.type.PmonoType;
import silver.compiler.definition.type.PterminalType;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.regex.NRegex;

public final class PtermDcl extends NTypeDclInfo {

/**
 * Child positions used consistently by getChild, getChildLazy, getNameOfChild and the arrays read
 * by Factory and constructDirect.
 */
public static final int i_fn = 0;
public static final int i_regex = 1;
public static final int i_easyName = 2;
public static final int i_genRepeatProb = 3;
public static final String[] childNames = {"fn", "regex", "easyName", "genRepeatProb"};
/**
 * Only the regex child, index 1, has a nonterminal type name; the other three entries are null.
 */
public static final String[] childTypes = {null, "silver:regex:Regex", null, null};
/**
 * The local attribute count comes from Init and sizes every per-local array below.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_termDcl;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Sized by the nonterminal's synthesized attribute count and indexed by Init constants. Slots stay
 * null unless initProductionAttributeDefinitions assigns them.
 */
public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NTypeDclInfo.num_syn_attrs];
/**
 * One slot per child. Only slot 1 gets an array in the static block, matching isChildDecorable, so
 * slots 0, 2 and 3 remain null.
 */
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[4][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NTypeDclInfo.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
/**
 * Every one of the four children is marked with -1.
 */
public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1, -1}; 
public static final int[] localInhContextTypeVars = new int[num_local_attrs]; 
static {
	// Sized by NRegex's inherited attribute count because child 1 is a Regex and is the only
	// decorable child.
	childInheritedAttributes[1] = new common.Lazy[NRegex.num_inh_attrs];
}
/**
 * Holds either the value passed to the constructor or, after the first getter call, the resolved
 * StringCatter.
 */
private Object child_fn;
public final StringCatter getChild_fn() {
	// The demanded value is written back into the field, so later calls reuse it instead of
	// demanding again. A value of another type fails the cast with ClassCastException.
	StringCatter undecc_fn = (StringCatter)common.Util.demand(child_fn);
	child_fn = undecc_fn;
	return undecc_fn;
}
private Object child_regex;
public final NRegex getChild_regex() {
	NRegex undecc_regex = (NRegex)common.Util.demand(child_regex);
	child_regex = undecc_regex;
	return undecc_regex;
}
private Object child_easyName;
public final NMaybe getChild_easyName() {
	NMaybe undecc_easyName = (NMaybe)common.Util.demand(child_easyName);
	child_easyName = undecc_easyName;
	return undecc_easyName;
}
private Object child_genRepeatProb;
public final NMaybe getChild_genRepeatProb() {
	NMaybe undecc_genRepeatProb = (NMaybe)common.Util.demand(child_genRepeatProb);
	child_genRepeatProb = undecc_genRepeatProb;
	return undecc_genRepeatProb;
}

/**
 * Children are stored as given without being demanded. isUniqueInvocation and both annotations go
 * to the superclass. The origin parameter is not stored by this constructor.
 */
public PtermDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object child_fn, final Object child_regex, final Object child_easyName, final Object child_genRepeatProb, final Object anno_silver_compiler_definition_env_sourceGrammar, final Object anno_silver_compiler_definition_env_sourceLocation) {
	super(isUniqueInvocation, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
	this.child_fn = child_fn;
	this.child_regex = child_regex;
	this.child_easyName = child_easyName;
	this.child_genRepeatProb = child_genRepeatProb;
}
/**
 * Delegates with isUniqueInvocation set to false.
 */
public PtermDcl(final NOriginInfo origin, final Object child_fn, final Object child_regex, final Object child_easyName, final Object child_genRepeatProb, final Object anno_silver_compiler_definition_env_sourceGrammar, final Object anno_silver_compiler_definition_env_sourceLocation) {
	this(origin, false, child_fn, child_regex, child_easyName, child_genRepeatProb, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
}
/**
 * Delegates with a null origin.
 */
public PtermDcl(final boolean isUniqueInvocation, final Object child_fn, final Object child_regex, final Object child_easyName, final Object child_genRepeatProb, final Object anno_silver_compiler_definition_env_sourceGrammar, final Object anno_silver_compiler_definition_env_sourceLocation) {
	this(null, isUniqueInvocation, child_fn, child_regex, child_easyName, child_genRepeatProb, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
}
/**
 * Chains to the constructor above with a null origin, which in turn supplies false for
 * isUniqueInvocation.
 */
public PtermDcl(final Object child_fn, final Object child_regex, final Object child_easyName, final Object child_genRepeatProb, final Object anno_silver_compiler_definition_env_sourceGrammar, final Object anno_silver_compiler_definition_env_sourceLocation) {
	this(null, child_fn, child_regex, child_easyName, child_genRepeatProb, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
}

@Override
public final PtermDcl updateAnnos(final Object[] annos) {
	// Asserts run only when assertions are enabled. Without them, a unique node is copied like any
	// other.
	assert !isUnique;
	// A null array means there is nothing to update, so the same node is returned.
	if (annos == null) return this;
	assert annos.length == 2;
	// Each non-null entry replaces its annotation and each null keeps the current one. For
	// example, {null, loc} keeps sourceGrammar and replaces sourceLocation. Raw child fields are
	// passed along, so unresolved children stay unresolved in the copy.
	return new PtermDcl(this.child_fn, this.child_regex, this.child_easyName, this.child_genRepeatProb, annos[0] != null ? annos[0] : this.anno_silver_compiler_definition_env_sourceGrammar, annos[1] != null ? annos[1] : this.anno_silver_compiler_definition_env_sourceLocation);
}
@Override
public String getNameOfChild(final int index) {
	// Names match childNames. Any index outside 0 to 3 gives null.
	switch (index) {
		case 0:
			return "fn";
		case 1:
			return "regex";
		case 2:
			return "easyName";
		case 3:
			return "genRepeatProb";
		default:
			return null;
	}
}

@Override
public boolean isChildDecorable(final int index) {
	// Only the regex child is decorable, which agrees with the single inherited-attribute array
	// set up in the static block.
	switch (index) {
		case 0:
			return false;
		case 1:
			return true;
		case 2:
			return false;
		case 3:
			return false;
		default:
			return false;
	}
}
@Override
public Object getChild(final int index) {
	// Goes through the getters, so the child is demanded and cached. getChildLazy below returns
	// the field as it currently stands.
	switch (index) {
		case 0:
			return this.getChild_fn();
		case 1:
			return this.getChild_regex();
		case 2:
			return this.getChild_easyName();
		case 3:
			return this.getChild_genRepeatProb();
		default:
			return null;
	}
}
@Override
public Object getChildLazy(final int index) {
	switch (index) {
		case 0:
			return this.child_fn;
		case 1:
			return this.child_regex;
		case 2:
			return this.child_easyName;
		case 3:
			return this.child_genRepeatProb;
		default:
			return null;
	}
}
@Override
public common.Lazy getChildDecSite(final int index) {
	// No child has a decoration site, so every index returns null.
	switch (index) {
		default:
			return null;
	}
}
@Override
public final int getNumberOfChildren() {
	// Must agree with the four childNames entries and with Prodleton.getChildCount.
	return 4;
}

@Override
public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
@Override
public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
@Override
public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
/**
 * Rebuilds the node with only the regex child replaced by its undecorated form from the context.
 * The other children and both annotations are reused exactly as stored.
 */
@Override
public common.Node evalUndecorate(final common.DecoratedNode context) {return new silver.compiler.definition.env.PtermDcl(this.child_fn, context.childUndecoratedLazy(1), this.child_easyName, this.child_genRepeatProb, this.anno_silver_compiler_definition_env_sourceGrammar, this.anno_silver_compiler_definition_env_sourceLocation);}

@Override
public boolean hasForward() { return false; }
/**
 * Reached only if a caller ignores hasForward returning false. It always throws.
 */
@Override
public common.Node evalForward(final common.DecoratedNode context) { throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:env:termDcl erroneously claimed to forward"); }

@Override
public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
@Override
public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
@Override
public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
@Override
public common.Lazy getLocal(final int key) { return localAttributes[key]; }
@Override
public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
@Override
public final int getNumberOfLocalAttrs() { return num_local_attrs; }
@Override
public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
/**
 * One Prodleton instance, created once in the static block and shared by all nodes of this
 * production.
 */
public static final common.RTTIManager.Prodleton<PtermDcl> prodleton;
static {
	prodleton = new Prodleton();
}
@Override
public String getName() { return "silver:compiler:definition:env:termDcl"; }
@Override
public common.RTTIManager.Prodleton<PtermDcl> getProdleton() { return prodleton; }
/**
 * Builds a new BaseTypeRep on every call rather than returning a cached one.
 */
@Override
public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:env:TypeDclInfo"); }
public static final common.NodeFactory<NTypeDclInfo> factory = new Factory();
// Builds this production from child and annotation arrays.
public static final class Factory extends common.NodeFactory<NTypeDclInfo> {
	@Override
	public final NTypeDclInfo invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// Reads children 0 to 3 and annotations 0 to 1 positionally, expecting sourceGrammar
		// before sourceLocation. The node is never marked as a unique invocation.
		return new PtermDcl(false, children[0], children[1], children[2], children[3], annotations[0], annotations[1]);
	}
	@Override
	public final AppTypeRep getType() {
		// Nests applications onto a function type of four children with two named annotations. The
		// argument types are applied in order: String, Regex, Maybe String, Maybe Float, then the
		// annotation types String and Location. The result type is TypeDclInfo.
		return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[] {"sourceGrammar", "sourceLocation"}), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:regex:Regex")), new common.AppTypeRep(new common.BaseTypeRep("silver:core:Maybe"), new common.BaseTypeRep("String"))), new common.AppTypeRep(new common.BaseTypeRep("silver:core:Maybe"), new common.BaseTypeRep("Float"))), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:definition:env:TypeDclInfo"));
	}
	@Override
	public final String toString() { return "silver:compiler:definition:env:termDcl"; }
}
public static final class Prodleton extends common.RTTIManager.Prodleton<PtermDcl> {
	@Override
	public PtermDcl reify(final NAST origAST, final common.ConsCell annotations, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		assert annotationNames.length == annotationASTs.length;
		final int i_anno_silver_compiler_definition_env_sourceGrammar = 0;
		final int i_anno_silver_compiler_definition_env_sourceLocation = 1;
		final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:env:TypeDclInfo");
		if (!common.TypeRep.unify(resultType, givenType)) {
			throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:env:termDcl AST.");
		}
		if (childASTs.length != 4) {
			throw new common.exceptions.SilverError("Production silver:compiler:definition:env:termDcl expected 4 child(ren), but got " + childASTs.length + ".");
		}
		final String[] expectedAnnotationNames = new String[] {"silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation"};
		// Arrays.equals compares element by element, so the right names in a different order are
		// still rejected.
		if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new common.exceptions.SilverError("Production silver:compiler:definition:env:termDcl expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
		}
		Object child_fn = null;
		try {
			// Any SilverException is rethrown wrapped with the production name, the child name,
			// the child count and the index, so a failure points to the offending child.
			child_fn = common.Reflection.reify(annotations, new common.BaseTypeRep("String"), childASTs[0]);
		} catch(final common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:env:termDcl", "fn", 4, 0, e);
		}

		Object child_regex = null;
		try {
			child_regex = common.Reflection.reify(annotations, new common.BaseTypeRep("silver:regex:Regex"), childASTs[1]);
		} catch(final common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:env:termDcl", "regex", 4, 1, e);
		}

		Object child_easyName = null;
		try {
			child_easyName = common.Reflection.reify(annotations, new common.AppTypeRep(new common.BaseTypeRep("silver:core:Maybe"), new common.BaseTypeRep("String")), childASTs[2]);
		} catch(final common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:env:termDcl", "easyName", 4, 2, e);
		}

		Object child_genRepeatProb = null;
		try {
			child_genRepeatProb = common.Reflection.reify(annotations, new common.AppTypeRep(new common.BaseTypeRep("silver:core:Maybe"), new common.BaseTypeRep("Float")), childASTs[3]);
		} catch(final common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:env:termDcl", "genRepeatProb", 4, 3, e);
		}

		Object anno_silver_compiler_definition_env_sourceGrammar = null;
		try {
			// Index 0 is known to be sourceGrammar because the name check above has already
			// passed.
			anno_silver_compiler_definition_env_sourceGrammar = common.Reflection.reify(annotations, new common.BaseTypeRep("String"), annotationASTs[0]);
		} catch (final common.exceptions.SilverException e) {
			throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:definition:env:termDcl", "silver:compiler:definition:env:sourceGrammar", e);
		}
		Object anno_silver_compiler_definition_env_sourceLocation = null;
		try {
			anno_silver_compiler_definition_env_sourceLocation = common.Reflection.reify(annotations, new common.BaseTypeRep("silver:core:Location"), annotationASTs[1]);
		} catch (final common.exceptions.SilverException e) {
			throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:definition:env:termDcl", "silver:compiler:definition:env:sourceLocation", e);
		}
		// Uses the six-argument constructor, so the rebuilt node has a null origin and is not
		// unique.
		return new PtermDcl(child_fn, child_regex, child_easyName, child_genRepeatProb, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
	}
	@Override
	public final PtermDcl constructDirect(final Object[] children, final Object[] annotations) {
		// No length checks are made. Arrays shorter than four children or two annotations throw
		// ArrayIndexOutOfBoundsException.
		int counter = 0;
		Object child_fn = children[counter];
		counter++;
		Object child_regex = children[counter];
		counter++;
		Object child_easyName = children[counter];
		counter++;
		Object child_genRepeatProb = children[counter];
		counter++;
		// The counter is reset so the annotations array is read from its own start.
		counter = 0;
		Object anno_silver_compiler_definition_env_sourceGrammar = annotations[counter];
		counter++;
		Object anno_silver_compiler_definition_env_sourceLocation = annotations[counter];
		counter++;
		return new PtermDcl(child_fn, child_regex, child_easyName, child_genRepeatProb, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
	}
	@Override
	public final String getName() { return "silver:compiler:definition:env:termDcl"; }
	@Override
	public final common.RTTIManager.Nonterminalton<NTypeDclInfo> getNonterminalton() { return NTypeDclInfo.nonterminalton; }
	@Override
	public final String getTypeUnparse() { return "(silver:compiler:definition:env:TypeDclInfo ::= String silver:regex:Regex silver:core:Maybe<String> silver:core:Maybe<Float>; sourceGrammar::String sourceLocation::silver:core:Location)"; }
	@Override
	public final int getChildCount() { return 4; }
	@Override
	public final int getAnnoCount() { return 2; }
	@Override
	public final String[] getOccursInh() { return occurs_inh; }
	@Override
	public final String[] getChildNames() { return PtermDcl.childNames; }
	@Override
	public final String[] getChildTypes() { return PtermDcl.childTypes; }
	@Override
	public final common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
}
/**
 * Assigns three synthesized attributes for this production; every other synthesized slot is left
 * null. It must run before these attributes are requested, or getSynthesized returns null for
 * them.
 */
static void initProductionAttributeDefinitions() {
	synthesizedAttributes[Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_TypeDclInfo] = new common.Lazy() {
		@Override
		public final Object eval(final common.DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// fullName is child 0, the fn string, taken as-is without decoration.
			return context.childAsIs(0);
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), 227, 2, 227, 20, 7294, 7312);
		}
	};
	synthesizedAttributes[Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_TypeDclInfo] = new common.Lazy() {
		@Override
		public final Object eval(final common.DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// The terminal type receives child 0 lazily, so fn is not forced until that type reads
			// it. Each of the two wrappers builds its own construction origin from the current
			// node.
			return new PmonoType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PterminalType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childAsIsLazy(0)));
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), 229, 2, 229, 46, 7316, 7360);
		}
	};
	synthesizedAttributes[Init.silver_compiler_definition_env_isType__ON__silver_compiler_definition_env_TypeDclInfo] = new common.Lazy() {
		@Override
		public final Object eval(final common.DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// Every termDcl reports isType as true, regardless of its children.
			return true;
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), 230, 2, 230, 20, 7363, 7381);
		}
	};
}
}
