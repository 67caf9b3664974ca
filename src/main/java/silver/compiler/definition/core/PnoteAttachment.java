/*
 * Represents one expression node of the form 'attachNote' note 'on' e 'end'. It holds five
 * children: keyword tokens at positions 0, 2 and 4 and two expressions at 1 and 3. Children are
 * stored as possibly-lazy objects; the typed getters force them on first use and cache the forced
 * value. The runtime reads per-production attribute behaviour from static tables through the
 * overridden lookup methods, and initProductionAttributeDefinitions fills those tables. Until it
 * runs, lookups return null. Nodes come from the constructors, the factory, reification from an
 * AST, or the copying methods duplicate and updateOriginInfo.
 */
package silver.compiler.definition.core;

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

import java.util.Arrays;

import silver.compiler.definition.type.NType;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PnoteAttachment extends NExpr {
	/**
	 * Child indices follow source order. Each index is used consistently by childNames,
	 * childTypes, getChild, getChildLazy and the child-inherited table.
	 */
	public static final int i__G_4 = 0;
	public static final int i_note = 1;
	public static final int i__G_2 = 2;
	public static final int i_e = 3;
	public static final int i__G_0 = 4;
	public static final String[] childNames = new String[]{ "_G_4", "note", "_G_2", "e", "_G_0" };
	/**
	 * Entries are null for the keyword token children; only the two expression children carry a
	 * nonterminal type name.
	 */
	public static final String[] childTypes = new String[]{ null, "silver:compiler:definition:core:Expr", null, "silver:compiler:definition:core:Expr", null };
	/**
	 * Every local-attribute array below is sized by this count, so all of them share the same
	 * index space.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_noteAttachment;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One slot per child. Only the expression slots get arrays in the static block, so lookups for
	 * children 0, 2 and 4 return null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1,-1,-1,-1,-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Sized by the inherited-attribute count so that initProductionAttributeDefinitions can
		// store per-attribute definitions by Init index.
		childInheritedAttributes[1] = new Lazy[num_inh_attrs];
		childInheritedAttributes[3] = new Lazy[num_inh_attrs];
	};
	/**
	 * Typed as Object because a child may still be a lazy value. The matching getter replaces it
	 * with the forced result.
	 */
	private Object childAttachNoteKwd;
	private Object child_note;
	private Object childOnKwd;
	private Object child_e;
	private Object childEndKwd;
	/**
	 * Every other constructor delegates here, supplying false for isUnique and/or null for origin
	 * when those are omitted.
	 */
	public PnoteAttachment(final NOriginInfo origin, final boolean isUnique, final Object cAttachNoteKwd, final Object c_note, final Object cOnKwd, final Object c_e, final Object cEndKwd) {
		super(origin, isUnique);
		this.childAttachNoteKwd = cAttachNoteKwd;
		this.child_note = c_note;
		this.childOnKwd = cOnKwd;
		this.child_e = c_e;
		this.childEndKwd = cEndKwd;
	}
	public PnoteAttachment(final NOriginInfo origin, final Object cAttachNoteKwd, final Object c_note, final Object cOnKwd, final Object c_e, final Object cEndKwd) {
		this(origin, false, cAttachNoteKwd, c_note, cOnKwd, c_e, cEndKwd);
	}
	public PnoteAttachment(final boolean isUnique, final Object cAttachNoteKwd, final Object c_note, final Object cOnKwd, final Object c_e, final Object cEndKwd) {
		this(null, isUnique, cAttachNoteKwd, c_note, cOnKwd, c_e, cEndKwd);
	}
	public PnoteAttachment(final Object cAttachNoteKwd, final Object c_note, final Object cOnKwd, final Object c_e, final Object cEndKwd) {
		this(null, cAttachNoteKwd, c_note, cOnKwd, c_e, cEndKwd);
	}
	@SuppressWarnings("unchecked")
	public final TAttachNote_kwd getChild__G_4() {
		// Util.demand forces the stored value. Writing the result back means later calls, and
		// getChildLazy, see the forced node instead of re-evaluating.
		TAttachNote_kwd undecorated = (TAttachNote_kwd)Util.demand(childAttachNoteKwd);
		childAttachNoteKwd = undecorated;
		return undecorated;
	}
	@SuppressWarnings("unchecked")
	public final NExpr getChild_note() {
		NExpr undecorated = (NExpr)Util.demand(child_note);
		child_note = undecorated;
		return undecorated;
	}
	@SuppressWarnings("unchecked")
	public final TOn_kwd getChild__G_2() {
		TOn_kwd undecorated = (TOn_kwd)Util.demand(childOnKwd);
		childOnKwd = undecorated;
		return undecorated;
	}
	@SuppressWarnings("unchecked")
	public final NExpr getChild_e() {
		NExpr undecorated = (NExpr)Util.demand(child_e);
		child_e = undecorated;
		return undecorated;
	}
	@SuppressWarnings("unchecked")
	public final TEnd_kwd getChild__G_0() {
		TEnd_kwd undecorated = (TEnd_kwd)Util.demand(childEndKwd);
		childEndKwd = undecorated;
		return undecorated;
	}
	@Override
	public boolean isChildDecorable(final int childIndex) {
		switch(childIndex) {
		case 0:
			return false;
		case 1:
			return true;
		case 2:
			return false;
		case 3:
			return true;
		case 4:
			return false;
		default:
			return false;
		}
	}
	@Override
	public Object getChild(final int childIndex) {
		switch(childIndex) {
		case 0:
			return getChild__G_4();
		case 1:
			return getChild_note();
		case 2:
			return getChild__G_2();
		case 3:
			return getChild_e();
		case 4:
			return getChild__G_0();
		default:
			return null;
		}
	}
	@Override
	public Object getChildLazy(final int childIndex) {
		switch(childIndex) {
		case 0:
			return childAttachNoteKwd;
		case 1:
			return child_note;
		case 2:
			return childOnKwd;
		case 3:
			return child_e;
		case 4:
			return childEndKwd;
		default:
			return null;
		}
	}
	@Override
	public Lazy getChildDecSite(final int childIndex) {
		switch(childIndex) {
		default:
			return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 5;
	}
	@Override
	public Lazy getSynthesized(final int attrIndex) {
		// Plain table lookups with no bounds check. An index outside the array's size throws
		// ArrayIndexOutOfBoundsException, and an unfilled slot yields null.
		return synthesizedAttributes[attrIndex];
	}
	@Override
	public Lazy[] getLocalInheritedAttributes(final int prodIndex) {
		return localInheritedAttributes[prodIndex];
	}
	@Override
	public Lazy[] getChildInheritedAttributes(final int childIndex) {
		return childInheritedAttributes[childIndex];
	}
	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	@Override
	public boolean getLocalIsForward(final int index){
		return localIsForward[index];
	}
	@Override
	public boolean isLocalDecorable(final int attrIndex) {
		return localDecorable[attrIndex];
	}
	@Override
	public Lazy getLocal(final int attrIndex) {
		return localAttributes[attrIndex];
	}
	@Override
	public Lazy getLocalDecSite(final int attrIndex) {
		return localDecSites[attrIndex];
	}
	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	@Override
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}
	
	/**
	 * Shared singleton describing this production to the runtime, used for reification and
	 * reflective construction.
	 */
	public static final RTTIManager.Prodleton<PnoteAttachment> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PnoteAttachment> {
		public PnoteAttachment reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			// Names and AST values are paired by position, so both arrays must have the same
			// length.
			assert(annotationNames.length == annotationASTs.length);
			// Cause type checking to be enforced.
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
			// Reification fails unless the requested result type unifies with Expr, the only type
			// this production builds.
			if(!TypeRep.unify(resultType, givenType)) throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:noteAttachment AST.");
			// The AST must supply exactly five children, matching the five constructor arguments.
			if(childASTs.length != 5) throw new common.exceptions.SilverError("Production silver:compiler:definition:core:noteAttachment expected 5 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[]{};
			// This production declares no annotations, so any supplied annotation name is
			// rejected.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new common.exceptions.SilverError("Production silver:compiler:definition:core:noteAttachment expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			Object cAttachNoteKwd = null;
			// Each child is reified against the type it must have. A failure is rewrapped with the
			// production name, child name, child count and child index, so the error points at the
			// exact position.
			try {
				cAttachNoteKwd = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:AttachNote_kwd"), childASTs[0]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:noteAttachment", "_G_4", 5, 0, e);
			}
			Object c_note = null;
			try {
				c_note = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[1]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:noteAttachment", "note", 5, 1, e);
			}
			Object cOnKwd = null;
			try {
				cOnKwd = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:On_kwd"), childASTs[2]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:noteAttachment", "_G_2", 5, 2, e);
			}
			Object c_e = null;
			try {
				c_e = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[3]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:noteAttachment", "e", 5, 3, e);
			}
			Object cEndKwd = null;
			try {
				cEndKwd = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:End_kwd"), childASTs[4]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:noteAttachment", "_G_0", 5, 4, e);
			}
			// The origin records the source AST and the rules, tagged as set during reification.
			return new PnoteAttachment(new silver.core.PoriginOriginInfo(origAST, Boolean.TRUE, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), cAttachNoteKwd, c_note, cOnKwd, c_e, cEndKwd);
		}
		/**
		 * Children are taken positionally in source order, and the annotation array is not read.
		 * Five entries are required; a shorter array throws ArrayIndexOutOfBoundsException.
		 */
		public PnoteAttachment constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object cAttachNoteKwd = children[counter++];
			final Object c_note = children[counter++];
			final Object cOnKwd = children[counter++];
			final Object c_e = children[counter++];
			final Object cEndKwd = children[counter++]; counter = 0;
			return new PnoteAttachment(cAttachNoteKwd, c_note, cOnKwd, c_e, cEndKwd);
		}
		public String getName() { return "silver:compiler:definition:core:noteAttachment"; }
		public RTTIManager.Nonterminalton<NExpr> getNonterminalton() { return NExpr.nonterminalton; }
		public String getTypeUnparse() { return "top::Expr ::= 'attachNote' note::Expr 'on' e::Expr 'end' "; }
		public int getChildCount() { return 5; }
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	@Override
	public RTTIManager.Prodleton<PnoteAttachment> getProdleton() { return prodleton; }

	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		// Keyword tokens are reused as stored, while both expression children are replaced by
		// their undecorated forms taken lazily from the decorated context.
		return new PnoteAttachment(origin, childAttachNoteKwd, context.childUndecoratedLazy(1), childOnKwd, context.childUndecoratedLazy(3), childEndKwd);
	}
	@Override
	public boolean hasForward() {
		// The production defines all of its attributes itself and never forwards.
		return false;
	}
	@Override
	public Node evalForward(final DecoratedNode context) {
		// Reached only if something calls evalForward despite hasForward returning false.
		throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:core:noteAttachment erroneously claimed to forward");
	}
	public static final NodeFactory<NExpr> factory = new Factory();
	public static final class Factory extends NodeFactory<NExpr> {
		@Override
		public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from the calling context, and the children array is read by
			// position 0 through 4.
			return new PnoteAttachment(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2], children[3], children[4]);
		}
		@Override
		public final AppTypeRep getType() {
			// Builds the curried type of the constructor: a five-argument function applied in turn
			// to AttachNote_kwd, Expr, On_kwd, Expr and End_kwd, with Expr as the result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[0]), new BaseTypeRep("silver:compiler:definition:core:AttachNote_kwd")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:On_kwd")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:End_kwd")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:core:noteAttachment";
		}
	}
	@Override
	public NExpr duplicate(final Node redex, final common.ConsCell notes) {
		final NOriginInfo oi;
		if(redex != null)
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.TRUE, notes, OriginsUtil.SET_AT_NEW_OIT);
		else
			oi = new PoriginOriginInfo(this, Boolean.TRUE, notes, OriginsUtil.SET_AT_NEW_OIT);
		// Both expression children are forced and duplicated recursively with the same notes but
		// no redex. The keyword tokens are shared with the copy.
		return new PnoteAttachment(oi, isUnique, childAttachNoteKwd, getChild_note().duplicate(null, notes), childOnKwd, getChild_e().duplicate(null, notes), childEndKwd);
	}
	@Override
	public NExpr updateOriginInfo(final NOriginInfo origin) {
		// Copies the node with a new origin while sharing every child field as is, forced or not,
		// so nothing is evaluated here.
		return new PnoteAttachment(origin, isUnique, childAttachNoteKwd, child_note, childOnKwd, child_e, childEndKwd);
	}
	@Override
	public String getName() {
		return "silver:compiler:definition:core:noteAttachment";
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:Expr");
	}
	
	static void initProductionAttributeDefinitions() {
		// Unparse appends, right to left, "attachNote", note's unparse, " on ", e's unparse and "
		// end". Each tail is a Thunk, so later pieces are built only when append forces them. For
		// example, if note unparses to "n" and e to "x", the result is "attachNoten on x end".
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new Isilver_core_Semigroup_String().getMember_append().
					invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter("attachNote"), new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								// Child 1's unparse is requested lazily, so note is decorated only
								// when the string is forced this far.
								return new Isilver_core_Semigroup_String().getMember_append().
									invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new Thunk(new Thunk.Evaluable<Object>() {
											@Override
											public final Object eval() {
												return new Isilver_core_Semigroup_String().getMember_append().
													invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter(" on "), new Thunk(new Thunk.Evaluable<Object>() {
															@Override
															public final Object eval() {
																return new Isilver_core_Semigroup_String().getMember_append().
																	invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(3, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new StringCatter(" end")}, null);
															}
														})}, null);
											}
										})}, null);
							}
						})}, null);
			}
			// Reports the grammar source span for this definition, as every definition in this
			// method does.
			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/Expr.sv"), 429, 16, 429, 77, 15456, 15517); }
		};
		// The node's type is exactly e's type. The note expression has no effect on the result
		// type.
		synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// Decorates child 3, reads its typerep, and returns it through attrAccessCopy on a
				// fresh origin context for this node.
				return new OriginContext(context.getNode(), null).attrAccessCopy(((NType)context.childDecorated(3).synthesized(Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr)));
			}
			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/Expr.sv"), 431, 16, 431, 25, 15536, 15545); }
		};
		// Neither expression child is the root expression, so both receive isRoot false, whatever
		// this node itself inherits.
		childInheritedAttributes[1][Init.silver_compiler_definition_core_isRoot__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return Boolean.FALSE;
			}
			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/Expr.sv"), 433, 16, 433, 21, 15564, 15569); }
		};
		childInheritedAttributes[3][Init.silver_compiler_definition_core_isRoot__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return Boolean.FALSE;
			}
			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/Expr.sv"), 434, 13, 434, 18, 15584, 15589); }
		};
		// note receives the parent's originRules unchanged.
		childInheritedAttributes[1][Init.silver_compiler_definition_core_originRules__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.inherited(Init.silver_compiler_definition_core_originRules__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/Expr.sv"), 435, 21, 435, 36, 15612, 15627); }
		};
		// e receives a list with the decorated note expression in front and the parent's
		// originRules as its tail. Both head and tail are lazy, so neither is evaluated when the
		// list is built.
		childInheritedAttributes[3][Init.silver_compiler_definition_core_originRules__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new ConsCell(context.childDecoratedLazy(1), context.contextInheritedLazy(Init.silver_compiler_definition_core_originRules__ON__silver_compiler_definition_core_Expr));
			}
			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/Expr.sv"), 436, 18, 436, 41, 15647, 15670); }
		};
	}
}
