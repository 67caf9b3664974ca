/*
 * Represents an empty term list as a node with no children, no annotations and no forward. Every
 * instance reads the same static attribute tables through the getters below.
 * initProductionAttributeDefinitions fills those tables, giving unparse an empty string and
 * setting the base of the defs collection to the empty list. Instances come from the constructors,
 * from the Prodleton (reification or direct construction), or from the Factory when the production
 * is used as a function value. duplicate and updateOriginInfo never change this node; each returns
 * a new one that carries fresh origin information.
 */
package silver.compiler.modification.copper;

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
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.env.CAdefs;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PtermListNull extends NTermList {

	/**
	 * Main constructor; the shorter overloads chain into it, supplying a null origin, false for
	 * isUniqueInvocation, or both.
	 */
	public PtermListNull(final NOriginInfo origin, final boolean isUniqueInvocation) {
		super(origin, isUniqueInvocation);
	}

	public PtermListNull(final NOriginInfo origin) {
		this(origin, false);
	}

	public PtermListNull(final boolean isUniqueInvocation) {
		this(null, isUniqueInvocation);
	}

	public PtermListNull() {
		this(null);
	}

	@Override
	public final PtermListNull updateAnnos(final Object[] annos) {
		// No annotations are declared, so a non-null array must be empty. A null array changes
		// nothing and returns this same node. An empty array returns a new node that keeps this
		// origin but is built with isUnique false.
		assert(!isUnique);
		if(annos == null) return this;
		assert(annos.length == 0);
		return new PtermListNull(this.origin);
	}

	/**
	 * There are zero children, so this and the other child lookups below fall straight to the
	 * default case and answer null or false for any index instead of throwing.
	 */
	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
		default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
		default: return false;
		}
	}

	@Override
	public Object getChild(int index) {
		switch(index) {
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		default: return null;
		}
	}

	public Lazy getChildDecSite(final int index) {
		switch(index) {
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 0;
	}

	/**
	 * Reads the static table shared by all instances. A slot stays null until
	 * initProductionAttributeDefinitions assigns it, and an index of NTermList.num_syn_attrs or
	 * more throws ArrayIndexOutOfBoundsException.
	 */
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	/**
	 * childInheritedAttributes has zero rows, so every key here throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * With no forward to unwrap, the undecorated form is the node itself.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		// Returns itself, since there is no forward.
		return this;
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	/**
	 * Reached only if a caller ignores hasForward returning false, so it reports an internal error
	 * rather than producing a node.
	 */
	public Node evalForward(final DecoratedNode decorated) {
		throw new SilverInternalError(
				"Production silver:compiler:modification:copper:termListNull erroneously claimed to forward");
	}

	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}

	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}

	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	@Override
	public String getName() {
		return "silver:compiler:modification:copper:termListNull";
	}

	/**
	 * With a redex, the new origin records this node, the redex and the notes, which are passed
	 * twice. With a null redex it records only this node and the notes. Either way isUnique
	 * carries over to the copy.
	 */
	@Override
	public NTermList duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi;
		if(redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PtermListNull(oi, isUnique);
	}

	@Override
	public NTermList updateOriginInfo(final NOriginInfo oi) {
		return new PtermListNull(oi, isUnique);
	}

// count of attributes
	public static final int num_local_attrs = 0
		+ Init.count_local__ON__silver_compiler_modification_copper_termListNull;

	/**
	 * The zero-length arrays match a production with no children; the local tables are sized by
	 * num_local_attrs.
	 */
	public static final String[] childNames = new String[0];
	public static final String[] childTypes = new String[0];
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Sized by the nonterminal's synthesized count and indexed with Init constants, so each slot
	 * belongs to one attribute of TermList.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NTermList.num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NTermList.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[0];
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Builds a new BaseTypeRep on each call rather than sharing one instance.
	 */
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:modification:copper:TermList");
	}

// initialization of attributions from productions
	static void initProductionAttributeDefinitions() {
// silver:compiler:modification:copper:termListNull.silver:langutil:unparse
			synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_modification_copper_TermList] =
				new Lazy() {
				// The unparse of an empty list is the empty string, so joining it after other
				// terms adds no text.
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return new StringCatter("");
				}
				// Reports where in the grammar source this equation is defined.
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/TermList.sv"), Integer.valueOf(60), Integer.valueOf(2), Integer.valueOf(60), Integer.valueOf(19), Integer.valueOf(1981), Integer.valueOf(1998));
				}
			}
			;
// silver:compiler:modification:copper:termListNull.silver:compiler:definition:env:defs
			if(synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_modification_copper_TermList] == null) {
				// A collection object is created only while the slot is still empty. An existing
				// one is reused, and its base is set on it rather than the object being replaced.
				synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_modification_copper_TermList] = new CAdefs(Init.silver_compiler_definition_env_defs__ON__silver_compiler_modification_copper_TermList);
			}
			((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_modification_copper_TermList]).
				setBase(
				new Lazy() {
				// The base value of defs is the empty list, so an empty term list contributes no
				// definitions of its own.
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return ConsCell.nil;
				}
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/TermList.sv"), Integer.valueOf(61), Integer.valueOf(2), Integer.valueOf(61), Integer.valueOf(17), Integer.valueOf(2001), Integer.valueOf(2016));
				}
			}
			);
	}

// reification of productions
	public static final RTTIManager.Prodleton<PtermListNull> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PtermListNull> {
		@Override
		public PtermListNull reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Checks run in a fixed order: result type first, then child count, then annotation
			// names. The first mismatch throws a SilverError naming this production.
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:modification:copper:TermList");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:copper:termListNull AST.");
			}
			if(childASTs.length != 0) {
				throw new SilverError("Production silver:compiler:modification:copper:termListNull expected " + 0 + " child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[0];
			// Because the expected array is empty, only an empty annotationNames array passes this
			// check.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:modification:copper:termListNull expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			// The origin marks the node as coming from reification and carries the supplied rules.
			return new PtermListNull(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT));
		}
		@Override
		public PtermListNull constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			counter = 0;
			return new PtermListNull();
		}
		public String getName() { return "silver:compiler:modification:copper:termListNull"; }
		public RTTIManager.Nonterminalton<NTermList> getNonterminalton() { return NTermList.nonterminalton; }
		public String getTypeUnparse() { return "(silver:compiler:modification:copper:TermList ::= )"; }
		public int getChildCount() { return 0; }
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	@Override
	public RTTIManager.Prodleton<PtermListNull> getProdleton() {
		return prodleton;
	}

// instantiation as reference
	public static final NodeFactory<NTermList> factory = new Factory();

	public static final class Factory extends NodeFactory<NTermList> {
		@Override
		public final NTermList invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The children and annotations arrays are not read. The origin comes from the calling
			// context, and the node is never unique.
			return new PtermListNull(originCtx.makeNewConstructionOrigin(true), false);
		}
		@Override
		public final AppTypeRep getType() {
			// The type is a function of zero arguments that returns TermList.
			return new AppTypeRep(new FunctionTypeRep(0, new String[0]), new BaseTypeRep("silver:compiler:modification:copper:TermList"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:modification:copper:termListNull";
		}
	}
}
