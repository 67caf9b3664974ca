/*
 * Represents a documentation-comment configuration value written as a bare keyword, holding the
 * keyword token as its single child v. When the node is decorated, the static equation table
 * filled by initProductionAttributeDefinitions supplies asBool from the token's lexeme, while
 * asString and asInteger are always nothing. The Prodleton rebuilds the node from an AST during
 * reification after checking its type, child count and annotations, and the Factory builds it from
 * a children array at runtime. Duplication and origin updates make new nodes that share the same
 * token rather than copying it.
 */
package silver.compiler.extension.doc.core.doclang;

import common.AppTypeRep;
import common.BaseTypeRep;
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

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Pjust;
import silver.core.Ploc;
import silver.core.Pnothing;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PkwdValue extends silver.compiler.extension.doc.core.doclang.NConfigValue  {

	/**
	 * Index of the keyword child; getNameOfChild, getChild, getChildLazy and context.childAsIs all
	 * key on it.
	 */
	public static final int i_v = 0;

	public static final String[] childNames = new String[] {
		"v",
	};

	// Child type names
	public static final String[] childTypes = new String[] {
		null,
	};

	// Attribute dispatch vectors
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_doc_core_doclang_kwdValue;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Slots are indexed by Init attribute numbers for ConfigValue and stay null until
	 * initProductionAttributeDefinitions runs, so getSynthesized returns null for any attribute
	 * read before then.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NConfigValue.num_syn_attrs];
	/**
	 * There is one row per child, and the row for v is never allocated, matching isChildDecorable
	 * returning false for it.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs]; // Only for remote decoration sites of local attribute values
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NConfigValue.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	// Pre-computed type variable dispatch vector indices for inherited attributes for children and local attributes.
	public static final int[] childInhContextTypeVars = new int[] { // *** PRECISE ARITY ***
		-1, // v
	};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs]; // *** PRECISE ARITY ***

	// Child value field declarations and defaults
	private Object v;

	// Main constructors, one for each way we might be invoked, all of which bottom out to the "core" constructor
	public PkwdValue(final NOriginInfo origin,final boolean isUniqueInvocation,final Object v) {
		// The superclass receives the origin and uniqueness flag; v may still be an unevaluated
		// thunk here and is only forced by getChild_v.
		super(origin, isUniqueInvocation);
		this.v = v;
	}
	public PkwdValue(final NOriginInfo origin,final Object v) {
		this(origin, false,v);
	}
	public PkwdValue(final boolean isUniqueInvocation,final Object v) {
		this(null, isUniqueInvocation,v);
	}
	/**
	 * Convenience form with no origin and a non-unique node; constructDirect uses it.
	 */
	public PkwdValue(final Object v) {
		this((NOriginInfo) null,v);
	}
	// Child demand accessors and name-based access.
	public final TConfigValueKeyword_t getChild_v() {
		// Util.demand forces v if it is still lazy, and storing the result back means later calls
		// return the cached token without re-evaluating. A value that is not a
		// TConfigValueKeyword_t fails here with a ClassCastException.
		TConfigValueKeyword_t result = (TConfigValueKeyword_t) Util.demand(v);
		v = result;
		return result;
	}

	// Duplication and annotation modification
	@Override
	public final PkwdValue updateAnnos(final Object[] annos) {
		// Only non-unique nodes may have annotations replaced. A null array returns this node
		// unchanged, and because the production has no annotations, any other array must be empty.
		assert !this.isUnique;
		if (annos == null)
			return this;
		assert annos.length == 0;
		// The copy keeps the origin and the possibly still lazy child, without forcing it.
		return new PkwdValue(this.origin,this.v);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
		case i_v:
			return "v";
		default:
			return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int index) {
		// Both branches give false: the keyword token is never decorated, and out-of-range indices
		// have no child.
		switch(index) {
		case i_v:
			return false;
		default:
			return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch(index) {
		case i_v:
			return getChild_v();
		default:
			return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		case i_v:
			// Unlike getChild, this hands back the field as stored, which may be an unforced thunk
			// or the token cached by an earlier getChild_v call.
			return v;
		default:
			return null;
		}
	}
	public Lazy getChildDecSite(final int index) {
		switch(index) {
		default:
			return null;
		}
	}
	@Override public final int getNumberOfChildren() {
		return 1;
	}

	public Lazy getSynthesized(final int attrIndex) { return synthesizedAttributes[attrIndex]; }
	public Lazy[] getLocalInheritedAttributes(final int prodleton) { return localInheritedAttributes[prodleton]; }
	public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }

	// Low-level stuff that isn't seen by the user.
	@Override public Node evalUndecorate(DecoratedNode context) {
		// The node is returned as is because its one child is an undecorated token, so there is no
		// decorated child to strip, whereas lastCommentLines rebuilds itself here.
		PkwdValue child = this;
		return child;
	}
	@Override public boolean hasForward() {
		return false;
	}
	@Override public Node evalForward(final DecoratedNode context) {
		// hasForward returns false, so callers that check it first never reach this.
		throw new SilverInternalError("Production silver:compiler:extension:doc:core:doclang:kwdValue erroneously claimed to forward");
	}
	@Override public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	@Override public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	@Override public boolean getLocalIsForward(int index) {
		return localIsForward[index];
	}
	@Override public boolean isLocalDecorable(int index) {
		return localDecorable[index];
	}
	@Override public Lazy getLocal(int index) {
		return localAttributes[index];
	}
	@Override public Lazy getLocalDecSite(int index) { return localDecSites[index]; }
	@Override public final String getNameOfLocalAttr(int index) {
		return occurs_local[index];
	}
	@Override
	public String getName() {
		return "silver:compiler:extension:doc:core:doclang:kwdValue";
	}
	@Override
	public NConfigValue duplicate(final Node redex, final ConsCell notes) {
		// With a redex, the new origin records both this node and the redex; without one it
		// records only this node, and both cases are tagged SET_AT_NEW_OIT with the given notes.
		// The token child is shared rather than duplicated, and the uniqueness flag carries over.
		return new PkwdValue(redex != null ? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT) : new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT),this.isUnique,this.v);
	}
	@Override
	public NConfigValue updateOriginInfo(final NOriginInfo oi) {
		// Only the origin changes; uniqueness and the child reference stay the same.
		return new PkwdValue(oi,this.isUnique,this.v);
	}
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:doc:core:doclang:ConfigValue");
	}

	// Attribute equations of this production
	static void initProductionAttributeDefinitions() {
		// asBool is always a just, even for unrecognised keywords; only its boolean content
		// depends on the lexeme.
		synthesizedAttributes[Init.silver_compiler_extension_doc_core_doclang_asBool__ON__silver_compiler_extension_doc_core_doclang_ConfigValue] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// The comparison is deferred in a Thunk, so the token's lexeme is read only when the
			// boolean is demanded.
			return new Pjust(false, new Thunk(new Thunk.Evaluable<Object>() {
			    public final Object eval() {
			 // This is true only for the exact lexemes on, true or yes, compared case-sensitively
			 // with String.equals. For example, a lexeme of yes yields just(true), while off or
			 // Yes yields just(false).
			 return ((TConfigValueKeyword_t)context.childAsIs(silver.compiler.extension.doc.core.doclang.PkwdValue.i_v)).lexeme.toString().equals(new StringCatter("on").toString()) || ((TConfigValueKeyword_t)context.childAsIs(silver.compiler.extension.doc.core.doclang.PkwdValue.i_v)).lexeme.toString().equals(new StringCatter("true").toString()) || ((TConfigValueKeyword_t)context.childAsIs(silver.compiler.extension.doc.core.doclang.PkwdValue.i_v)).lexeme.toString().equals(new StringCatter("yes").toString());
			    }
			}));
			}
			// Reports the grammar source span of this equation.
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"), Integer.valueOf(337), Integer.valueOf(4), Integer.valueOf(337), Integer.valueOf(77), Integer.valueOf(13623), Integer.valueOf(13696));
	}
};
	synthesizedAttributes[Init.silver_compiler_extension_doc_core_doclang_asString__ON__silver_compiler_extension_doc_core_doclang_ConfigValue] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// A keyword is never a string value, so asString is nothing; asInteger below follows
			// the same rule.
			return new Pnothing(false);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"), Integer.valueOf(338), Integer.valueOf(4), Integer.valueOf(338), Integer.valueOf(29), Integer.valueOf(13701), Integer.valueOf(13726));
	}
};
	synthesizedAttributes[Init.silver_compiler_extension_doc_core_doclang_asInteger__ON__silver_compiler_extension_doc_core_doclang_ConfigValue] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return new Pnothing(false);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"), Integer.valueOf(339), Integer.valueOf(4), Integer.valueOf(339), Integer.valueOf(30), Integer.valueOf(13731), Integer.valueOf(13757));
	}
};
	}

	// Support for reification, reflection, and RTTI.
	public static final RTTIManager.Prodleton<PkwdValue> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PkwdValue> {
		public Prodleton() {}
		@Override
		public PkwdValue reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;  // Sanity check. Something is horribly wrong if this isn't true.
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:doc:core:doclang:ConfigValue");
			// The requested result type must unify with ConfigValue; otherwise reification reports
			// the mismatch by name.
			if(!TypeRep.unify(resultType,givenType)) {
				throw new SilverError("reify is constructing " +  resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:doc:core:doclang:kwdValue AST.");
			}
			// Exactly one child AST is accepted, matching getChildCount.
			if(childASTs.length != 1) {
				throw new SilverError("Production silver:compiler:extension:doc:core:doclang:kwdValue expected 1 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {
			};
			// The expected annotation list is empty, so any annotation in the AST is rejected.
			if(!Arrays.equals(annotationNames,expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:doc:core:doclang:kwdValue expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object v = null;
			try {
				// The child is reified as a ConfigValueKeyword_t token using the same rules. A
				// failure is rethrown wrapped, so the error trace names this production and the
				// child v.
				v = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:doc:core:doclang:ConfigValueKeyword_t"), childASTs[0]);
			} catch(SilverException ex) {
				throw new ChildReifyTraceException("silver:compiler:extension:doc:core:doclang:kwdValue", "v", 1, 0, ex);
			}
			// The origin records the source AST and the reification rules, tagged
			// SET_FROM_REIFICATION_OIT.
			return new PkwdValue(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT),v);
		}
		@Override
		public PkwdValue constructDirect(final Object[] children, final Object[] annos) {
			int count = 0;
			// Children are read in declaration order from the array; annos is ignored because the
			// production has none.
			final Object v = children[count];
			count++;
			count = 0;
			return new PkwdValue(v);
		}
		public String getName() { return "silver:compiler:extension:doc:core:doclang:kwdValue"; }
		public RTTIManager.Nonterminalton<NConfigValue> getNonterminalton() { return NConfigValue.nonterminalton; }
		public String getTypeUnparse() { return "(silver:compiler:extension:doc:core:doclang:ConfigValue ::= silver:compiler:extension:doc:core:doclang:ConfigValueKeyword_t)"; }
		
		public int getChildCount() { return 1; }
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }

	}

	@Override
	public RTTIManager.Prodleton<PkwdValue> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NConfigValue> factory = new Factory();

	public static final class Factory extends NodeFactory<NConfigValue> {
		public Factory() {}
		@Override
		public final NConfigValue invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from the calling context; only children[0] is read, and annotations
			// are ignored.
			return new PkwdValue(originCtx.makeNewConstructionOrigin(true),children[0]);
		}
		@Override
		public final AppTypeRep getType() {
			// Curried function type with one parameter, from ConfigValueKeyword_t to ConfigValue,
			// matching getTypeUnparse.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]),new BaseTypeRep("silver:compiler:extension:doc:core:doclang:ConfigValueKeyword_t")),new BaseTypeRep("silver:compiler:extension:doc:core:doclang:ConfigValue"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:doc:core:doclang:kwdValue";
		}
	}
}
