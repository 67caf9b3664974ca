/*
 * Represents the left side `q.attr` of an attribute definition that defines nothing and exists
 * only to report errors. The two decorated children, a QName and a QNameAttrOccur, are stored
 * unevaluated and forced on first access. Static tables, filled once by
 * initProductionAttributeDefinitions before any node is decorated, supply every synthesized
 * equation. name comes from q; unparse joins both children with a dot; found is false; typerep
 * copies attr's type. errors gathers q's lookup errors plus, unless that type is an error type, a
 * message. Prodleton rebuilds nodes from ASTs with arity and annotation checks; Factory builds
 * them from a child array.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.DecoratedTypeRep;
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

import silver.compiler.definition.type.NType;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;
import silver.langutil.PerrFromOrigin;

/**
 * Has no forward, so every attribute it supplies comes from the static tables below rather than
 * from another node.
 */
public final class PerrorTransAttrDefLHS extends NDefLHS {

	/**
	 * Child positions: these values index getChild, getChildLazy and childInheritedAttributes.
	 */
	public static final int i_q = 0;
	public static final int i_attr = 1;
	public static final String childNames[] = {"q", "attr"};
	public static final String childTypes[] = {null, null};

	/**
	 * Every local-attribute array below is sized by this count from Init, so their lengths always
	 * agree.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_errorTransAttrDefLHS;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Shared by all instances and indexed by DefLHS attribute numbers from Init; slots stay null
	 * until initProductionAttributeDefinitions runs.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NDefLHS.num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NDefLHS.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = { -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Each child's inherited-attribute slots are sized by that child's own nonterminal, QName
		// for q and QNameAttrOccur for attr.
		childInheritedAttributes[0] = new Lazy[NQName.num_inh_attrs];
		childInheritedAttributes[1] = new Lazy[NQNameAttrOccur.num_inh_attrs];
	}

	/**
	 * Children may be thunks or finished DecoratedNodes; they are kept as given and only forced by
	 * the getters.
	 */
	public PerrorTransAttrDefLHS(final NOriginInfo __origin, final boolean isUniqueInvocation, final Object c_q, final Object c_attr) {
		super(__origin, isUniqueInvocation);
		this.child_q = c_q;
		this.child_attr = c_attr;
	}
	public PerrorTransAttrDefLHS(final NOriginInfo __origin, final Object c_q, final Object c_attr) {
		this(__origin, false, c_q, c_attr);
	}
	public PerrorTransAttrDefLHS(final boolean isUniqueInvocation, final Object c_q, final Object c_attr) {
		this(null, isUniqueInvocation, c_q, c_attr);
	}
	public PerrorTransAttrDefLHS(final Object c_q, final Object c_attr) {
		this(null, c_q, c_attr);
	}

	private Object child_q;
	/**
	 * Util.demand forces a pending child. The result is written back into the field, so later
	 * calls skip evaluation. The cast throws if the value is not a DecoratedNode.
	 */
	public final DecoratedNode getChild_q() {
		DecoratedNode result = (DecoratedNode)Util.demand(child_q);
		child_q = result;
		return result;
	}
	private Object child_attr;
	public final DecoratedNode getChild_attr() {
		DecoratedNode result = (DecoratedNode)Util.demand(child_attr);
		child_attr = result;
		return result;
	}

	/**
	 * Both children are decorable; any index other than 0 or 1 gives false.
	 */
	@Override public final boolean isChildDecorable(final int index) {
		switch(index) {
			case 0: return true;
			case 1: return true;
			default: return false;
		}
	}
	@Override public final Object getChild(final int index) {
		switch(index) {
			case 0: return getChild_q();
			case 1: return getChild_attr();
			default: return null;
		}
	}
	/**
	 * Returns the raw field. This is still a thunk if getChild has not yet been called for that
	 * index, or the cached DecoratedNode afterwards.
	 */
	@Override public final Object getChildLazy(final int index) {
		switch(index) {
			case 0: return child_q;
			case 1: return child_attr;
			default: return null;
		}
	}
	/**
	 * Neither child has a decoration site, so every index yields null.
	 */
	@Override public final Lazy getChildDecSite(final int index) {
		switch(index) {
			default: return null;
		}
	}
	@Override public final int getNumberOfChildren() { return 2; }

	@Override	public final Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override	public final Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
	@Override	public final Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

	@Override
	public final Node evalUndecorate(final DecoratedNode context) { return context.getForwardParent().undecorate(); }

	@Override
	public final boolean hasForward() { return false; }

	@Override
	public final Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:definition:core:errorTransAttrDefLHS erroneously claimed to forward");
	}

	@Override public final Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

	@Override public final boolean getLocalIsForward(final int key) { return localIsForward[key]; }
	@Override public final boolean isLocalDecorable(final int key) { return localDecorable[key]; }
	@Override public final Lazy getLocal(final int key) { return localAttributes[key]; }
	@Override public final Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
	@Override public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	@Override public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

	@Override
	public final String getName() { return "silver:compiler:definition:core:errorTransAttrDefLHS"; }

@Override
public final NDefLHS duplicate(final Node redex, final ConsCell notes) {
	final NOriginInfo oi;
	if(redex != null) {
	 oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
	}
	else {
	 oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
	}
	return new PerrorTransAttrDefLHS(oi, isUnique, child_q, child_attr);
}
@Override
public final NDefLHS updateOriginInfo(final NOriginInfo oi) {
	return new PerrorTransAttrDefLHS(oi, isUnique, child_q, child_attr);
}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:DefLHS");
	}

	/**
	 * Installs this production's equations in the shared synthesized table. It must run before
	 * decoration, or the getSynthesized lookups return null.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_DefLHS] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// name is taken directly from the QName child.
				return context.childDecorated(0).synthesized(Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName);
				}

				public final NLocation getSourceLocation(){
					return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/ProductionBody.sv"), Integer.valueOf(550), Integer.valueOf(13), Integer.valueOf(550), Integer.valueOf(19), Integer.valueOf(19113), Integer.valueOf(19119));
			}
		};
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_DefLHS] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// Concatenates child 0's unparse, a dot, and child 1's unparse. For example, "x"
				// and "a" become "x.a".
				return new StringCatter((StringCatter)context.childDecorated(0).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName), new StringCatter(new StringCatter("."), (StringCatter)context.childDecorated(1).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur)));

				}

				public final NLocation getSourceLocation(){
					return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/ProductionBody.sv"), Integer.valueOf(551), Integer.valueOf(16), Integer.valueOf(551), Integer.valueOf(47), Integer.valueOf(19137), Integer.valueOf(19168));
			}
		};
		synthesizedAttributes[Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_DefLHS] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// found is always false for this production.
				return false;
				}

				public final NLocation getSourceLocation(){
					return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/ProductionBody.sv"), Integer.valueOf(552), Integer.valueOf(14), Integer.valueOf(552), Integer.valueOf(19), Integer.valueOf(19184), Integer.valueOf(19189));
			}
		};
		// The errors slot is a collection. It is created only when absent, so a collection already
		// placed there is kept and this piece is added to it.
		if(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_DefLHS] == null) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_DefLHS] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_DefLHS);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_DefLHS]).addPiece(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// First piece: the errors of the lookup result that q computes. The lookup node is
				// accessed through an origin-aware copy.
				return ((NQNameLookup)new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(0).synthesized(Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)))
				  .synthesized(Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameLookup);

				}

				public final NLocation getSourceLocation(){
					return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/ProductionBody.sv"), Integer.valueOf(554), Integer.valueOf(16), Integer.valueOf(554), Integer.valueOf(36), Integer.valueOf(19210), Integer.valueOf(19230));
			}
		});
		// Same null guard again, so the second piece joins the collection created above.
		if(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_DefLHS] == null) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_DefLHS] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_DefLHS);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_DefLHS]).addPiece(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// Second piece. This node's own typerep, which is attr's type, is decorated and
				// tested with isError. If it is an error type, the piece is the empty list.
				// Otherwise it is a one-element list holding an error located at child 0. The list
				// and its message are lazy thunks. For the unparse "x.a" the message reads "Cannot
				// define attributes on x.a".
				return (((Boolean)((Decorable)new OriginContext(context.getNode(), null).attrAccessCopy((NType)context.synthesized(Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_DefLHS)))
				  .decorate(context, (Lazy[]) null, (Lazy)null)
				  .synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_isError__ON__silver_compiler_definition_type_Type)).booleanValue())? (ConsCell)ConsCell.nil : (ConsCell)new ConsCell(new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return (Object)PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(0), new Thunk(new Thunk.Evaluable<Object>() {
								public final Object eval() {
									// Uses the String Semigroup append to join the fixed prefix
									// with this node's lazily demanded unparse.
									return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter("Cannot define attributes on "), context.contextSynthesizedLazy(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_DefLHS)}, null);
			}
		}));
	}
		}), ConsCell.nil);

				}

				public final NLocation getSourceLocation(){
					return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/ProductionBody.sv"), Integer.valueOf(556), Integer.valueOf(4), Integer.valueOf(556), Integer.valueOf(105), Integer.valueOf(19252), Integer.valueOf(19353));
			}
		});
		synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_DefLHS] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// typerep reuses the type that attr computes, copied through attrAccessCopy and
				// not rebuilt.
				return new OriginContext(context.getNode(), null).attrAccessCopy((NType)context.childDecorated(1).synthesized(Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_QNameAttrOccur));

				}

				public final NLocation getSourceLocation(){
					return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/ProductionBody.sv"), Integer.valueOf(557), Integer.valueOf(16), Integer.valueOf(557), Integer.valueOf(28), Integer.valueOf(19371), Integer.valueOf(19383));
			}
		};
	}

	/**
	 * Single shared descriptor used for reflection and AST reification of this production.
	 */
	public static final RTTIManager.Prodleton<PerrorTransAttrDefLHS> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PerrorTransAttrDefLHS> {
		@Override
		public PerrorTransAttrDefLHS reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// The name and AST arrays for annotations are parallel, so their lengths must match.
			assert annotationNames.length == annotationASTs.length;

			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:DefLHS");
			// The requested result type must unify with DefLHS. For example, asking for a QName
			// here fails.
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:errorTransAttrDefLHS AST.");
			}

			// Exactly two child ASTs are accepted; any other count is an error that reports the
			// received number.
			if(childASTs.length != 2) {
				throw new SilverError("Production silver:compiler:definition:core:errorTransAttrDefLHS expected 2 child(ren), but got " + childASTs.length + ".");
			}

			final String[] expectedAnnotationNames = new String[]{};
			// This production has no annotations, so only an empty name array passes.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:core:errorTransAttrDefLHS expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}

			Object c_q = null;
			Object c_attr = null;
			try {
				// Each child is reified as a decorated QName or QNameAttrOccur. A failure is
				// wrapped with the child's name, the total count 2 and its index.
				c_q = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName")), childASTs[0]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:errorTransAttrDefLHS", "q", 2, 0, e);
			}
			try {
				c_attr = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")), childASTs[1]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:errorTransAttrDefLHS", "attr", 2, 1, e);
			}

			// The origin records the source AST and the rules, marked as set by reification.
			return new PerrorTransAttrDefLHS(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_q, c_attr);
		}

		@Override
		public PerrorTransAttrDefLHS constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_q = children[counter];
			counter++;
			final Object c_attr = children[counter];
			counter++;

		counter = 0;

			return new PerrorTransAttrDefLHS(c_q, c_attr);
		}

		@Override
			public final String getName() { return "silver:compiler:definition:core:errorTransAttrDefLHS"; }
			@Override
		public final RTTIManager.Nonterminalton<NDefLHS> getNonterminalton() { return NDefLHS.nonterminalton; }
		@Override
		public final String getTypeUnparse() { return "top::DefLHS ::= @q::QName @attr::QNameAttrOccur "; }

		@Override
		public final int getChildCount() { return 2; }
		@Override
		public final int getAnnoCount() { return 0; }

		@Override
		public final String[] getOccursInh() { return occurs_inh; }
		@Override
		public final String[] getChildNames() { return childNames; }
		@Override
		public final String[] getChildTypes() { return childTypes; }
		@Override
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	@Override
	public final RTTIManager.Prodleton<PerrorTransAttrDefLHS> getProdleton()
	{ return prodleton; }

	public static final NodeFactory<NDefLHS> factory = new Factory();
	public static final class Factory extends NodeFactory<NDefLHS> {
		@Override
		public final NDefLHS invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Origin comes from the calling context; children[0] becomes q and children[1] becomes
			// attr.
			return new PerrorTransAttrDefLHS(originCtx.makeNewConstructionOrigin(true), children[0], children[1]);
		}
		@Override
		public final AppTypeRep getType() {
			// Curried shape: a two-argument function from decorated QName and decorated
			// QNameAttrOccur to DefLHS, with no named parameters.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}),
			new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName"))),
			new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"))),
			new BaseTypeRep("silver:compiler:definition:core:DefLHS"));
		}
		@Override
		public final String toString() { return "silver:compiler:definition:core:errorTransAttrDefLHS"; }
	}
}
