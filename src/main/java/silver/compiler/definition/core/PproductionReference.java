/*
 * Models a Silver expression node whose one child, q, is a decorated QName, and answers that
 * node's attribute requests from static equation tables that all instances share. The Prodleton
 * builds instances from a reflected AST or a child array, and the Factory builds them when the
 * production is invoked. initProductionAttributeDefinitions fills the tables; until it runs, the
 * lookups return null. Its equations delegate to q: unparse is q's unparse, freeVars is a set
 * holding q's name, and a local typeScheme comes from q's value lookup. That local feeds typerep
 * and a contexts local, which folds a context substitution over the scheme's contexts using
 * environment values inherited by the Expr.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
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

import silver.compiler.definition.type.NPolyType;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PperformContextSubstitution;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Ord_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.util.treeset.PfromList;

// top::Expr ::= @q::QName 
public  final class PproductionReference extends NExpr {
	/**
	 * Index of q in the child tables, and the index the equations pass to childDecorated and
	 * childDecoratedSynthesizedLazy.
	 */
	public static final int i_q = 0;

	
	public static final String[] childNames = new String[]{"q"};
	public static final String[] childTypes = new String[]{null};
	/**
	 * Indexed by the Expr synthesized-attribute ids in Init, so a slot stays null unless this
	 * production defines that attribute.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
	/**
	 * One row per child, so there is one row here, allocated in the static block below.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	/**
	 * Sizes every local-attribute table below, and also bounds the typeScheme and contexts indices
	 * used in initProductionAttributeDefinitions.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_productionReference;
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * The -1 is the single entry for q.
	 */
	public static final int[] childInhContextTypeVars = new int[]{-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// The row for q is sized by QName's inherited-attribute count, so it is indexed by QName
		// inherited ids rather than Expr ids.
		childInheritedAttributes[0] = new Lazy[NQName.num_inh_attrs];
	}
	
	private Object q; // the q child, possibly still an unevaluated thunk
	
	/**
	 * A single shared instance, which getProdleton returns for every node.
	 */
	public static final RTTIManager.Prodleton<PproductionReference> prodleton = new Prodleton();
	
	public static final class Prodleton extends RTTIManager.Prodleton<PproductionReference> {
		/**
		 * Checks run in this order: the requested type must unify with Expr, there must be exactly
		 * one child AST, and the annotation list must be empty. Only then is q reified as a
		 * decorated QName. The resulting origin records that the node came from reification.
		 */
		public PproductionReference reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
			assert (annotationNames.length == annotationASTs.length);
			
			TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr"); // the actual type of a production of this name
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:productionReference AST.");
			}
			if (childASTs.length != 1) {
				throw new SilverError("Production silver:compiler:definition:core:productionReference expected 1 child(ren), but got " + childASTs.length + ".");
			}
			
			// Because Arrays.equals compares against an empty array, passing any annotation name
			// at all fails the check.
			String[] expectedAnnotationNames = new String[] {};
			
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:core:productionReference expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
				
			Object q;
			try {
				q = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName")), childASTs[0]);
			} catch (SilverException e) {
				// A reification failure inside the child is rethrown with the production and child
				// name attached, so the error trace shows which child failed.
				throw new ChildReifyTraceException("silver:compiler:definition:core:productionReference", "q", 1, 0, e);
			}
			NOriginInfo origInfo = new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT);
		
			return new PproductionReference(
			    origInfo,
				
			    q			
			);
		}
		
		/**
		 * Takes q from children[0] and ignores annos. The one-argument constructor leaves the
		 * origin null and the uniqueness flag false.
		 */
		public PproductionReference constructDirect(Object[] children, Object[] annos) {
			int counter = 0;
			Object q = children[counter];
			counter++;
			counter = 0;

			return new PproductionReference(
			    q
			);
		}
		
		public String getName() {
			return "silver:compiler:definition:core:productionReference";
		}
		
		public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
			return NExpr.nonterminalton;
		}
		
		public String getTypeUnparse() {
			return "top::Expr ::= @q::QName ";
		}
		public int getChildCount() {
			return 1;
		}
		
		public int getAnnoCount() {
			return 0;
		}
		
		public String[] getOccursInh() {
			return NExpr.occurs_inh;
		}
		
		public String[] getChildNames() {
			return PproductionReference.childNames;
		}
		
		public String[] getChildTypes() {
			return PproductionReference.childTypes;
		}
		
		public Lazy[][] getChildInheritedAttributes() {
			return PproductionReference.childInheritedAttributes;
		}
		
	}
	
	/**
	 * The full constructor, which stores q as given without forcing it; the shorter overloads
	 * below default the origin to null and isUniqueInvocation to false.
	 */
	public PproductionReference(final NOriginInfo origin, final boolean isUniqueInvocation, final Object q) {
		super(origin, isUniqueInvocation);

		this.q = q;
	}
	
	public PproductionReference(final NOriginInfo origin, final Object q)  {
		this(origin, false, q);
	}
	
	public PproductionReference(final boolean isUniqueInvocation, final Object q)  {
		this(null, isUniqueInvocation, q);
	}
	
	public PproductionReference(final Object q)  {
		this(null, q);
	}


	
	
	public final DecoratedNode getChild_q() {
		// Force the child and cache the result in place of the thunk.
		DecoratedNode result = (DecoratedNode) Util.demand(q);
		this.q = result;
		return result;
	}

	/**
	 * Only index 0 (q) is decorable; any other index reports false.
	 */
	public boolean isChildDecorable(int i) {
		switch(i) {
			case 0: return true;
			default: return false;
		}
	}

	/**
	 * Forces q through getChild_q, so it may evaluate a pending thunk; indices other than 0 give
	 * null.
	 */
	public Object getChild(int i) {
		switch(i) {
			case 0: return getChild_q();
			default: return null;
		}
	}

	/**
	 * Returns q as stored, which may still be an unevaluated thunk, so the child is not forced.
	 */
	public Object getChildLazy(int i) {
		switch(i) {
			case 0: return q;
			default: return null;
		}
	}

	/**
	 * No child has a decoration site, so this returns null for every index.
	 */
	public Lazy getChildDecSite(int i) {
		switch(i) {
			default: return null;
		}
	}
	
	public final int getNumberOfChildren() {
		return 1;
	}

	
	/**
	 * Expects an Expr synthesized-attribute id. It returns null both for attributes this
	 * production lacks and for any slot read before initProductionAttributeDefinitions runs.
	 */
	public Lazy getSynthesized(int i) {
		return synthesizedAttributes[i];
	}

	
	public Lazy[] getLocalInheritedAttributes(int i) {
		return localInheritedAttributes[i];
	}

	public Lazy[] getChildInheritedAttributes(int i) {
		return childInheritedAttributes[i];
	}
	
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}	
	
	public boolean getLocalIsForward(int i) {
		return localIsForward[i];
	}


	public boolean isLocalDecorable(int i) {
		return localDecorable[i];
	}

	public Lazy getLocal(int i) {
		return localAttributes[i];
	}

	public Lazy getLocalDecSite(int i) {
		return localDecSites[i];
	}

	/**
	 * Sized for Expr's inherited attributes, even though hasForward reports false for this
	 * production.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];
	
	

	/**
	 * Undecorating goes through the forward parent of the decorated context rather than through
	 * this node.
	 */
	public Node evalUndecorate(DecoratedNode context) { return context.getForwardParent().undecorate(); }
	public boolean hasForward() { return false; }
	/**
	 * hasForward returns false, so reaching this method means the runtime asked a non-forwarding
	 * production for its forward.
	 */
	public Node evalForward(DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:definition:core:productionReference erroneously claimed to forward");
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(int i) {
		return occurs_local[i];
	}

	/**
	 * Indexed by the same local ids as localAttributes and read by getNameOfLocalAttr.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];

	public String getName() {
		return "silver:compiler:definition:core:productionReference";
	}

	
	/**
	 * Copies the node with the same q object and uniqueness flag. When a redex is given, the new
	 * origin records both this node and the redex along with the notes; otherwise it records only
	 * this node.
	 */
	public NExpr duplicate(Node redex, ConsCell notes) {
		NOriginInfo oi = null;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, 
				notes,
				OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PproductionReference(oi, this.isUnique, q);
	}
	/**
	 * Same as duplicate, but keeps the origin passed in unchanged.
	 */
	public NExpr updateOriginInfo(NOriginInfo oi) {
		return new PproductionReference(oi, this.isUnique, q);
	}
	
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:Expr");
	}

	

	/**
	 * Fills the static tables, so it must run before any instance's attributes are evaluated. Each
	 * Lazy reads its node through the DecoratedNode passed to eval, and its getSourceLocation
	 * supplies the position reported for that equation.
	 */
	static void initProductionAttributeDefinitions() {
		// Synthesized attributes
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] =
			new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
			
				// unparse for this Expr is just q's unparse.
				return context.childDecorated(PproductionReference.i_q).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/Expr.sv"), 174, 16, 174, 25, 6139, 6148);
			}
		}
	;
		synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr] =
			new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
			
				// typerep is the typerep of the local typeScheme, copied with an origin context
				// for the current node.
				return new OriginContext(context.getNode(), null).attrAccessCopy((NType) context.localDecorated(Init.silver_compiler_definition_core_typeScheme__ON__silver_compiler_definition_core_productionReference).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_PolyType));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/Expr.sv"), 178, 16, 178, 34, 6270, 6288);
			}
		}
	;
	// The collection for freeVars is created only when its slot is empty, so pieces that other
	// code has already added to it are kept rather than replaced.
	if (synthesizedAttributes[Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] == null) {
		synthesizedAttributes[Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] = new CAfreeVars(Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr);
	}
	((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr]).addPiece(		new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
			
				// The list holds one element, q's name, still unevaluated, and fromList turns it
				// into a string-ordered set. For example, a q named f yields the set {f}.
				return PfromList.invoke(new OriginContext(context.getNode(), null), (new Isilver_core_Ord_String()), new ConsCell(context.childDecoratedSynthesizedLazy(PproductionReference.i_q, Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), ConsCell.nil));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/Expr.sv"), 175, 18, 175, 39, 6168, 6189);
			}
		}
	);
		
		// Local attributes
		localAttributes[Init.silver_compiler_definition_core_typeScheme__ON__silver_compiler_definition_core_productionReference] =
			new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
			
				// Demands q's lookupValue, then reads that lookup's typeScheme, so evaluating
				// typeScheme forces the lookup on q.
				return new OriginContext(context.getNode(), null).attrAccessCopy((NPolyType) ((NQNameLookup) new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup) context.childDecorated(PproductionReference.i_q).synthesized(Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName))).synthesized(Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_core_QNameLookup));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/Expr.sv"), 177, 36, 177, 60, 6228, 6252);
			}
		}
	;
		// The nested thunks keep map from running until foldContexts demands its argument.
		// invokePartial fixes argument 1 of performContextSubstitution to finalSubst and leaves
		// argument 0 open, so map applies it to each context of typeScheme.
		localAttributes[Init.silver_compiler_definition_core_contexts__ON__silver_compiler_definition_core_productionReference] =
			new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
			
				// foldContexts(map(performContextSubstitution(_, top.finalSubst), typeScheme.contexts))
				return ((NodeFactory)(silver.compiler.definition.env.Init.global_foldContexts.eval())).invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk(
					new Thunk.Evaluable<Object>() {
						public final Object eval() {
							return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk(
								new Thunk.Evaluable<Object>() {
									public final Object eval() {
										return PperformContextSubstitution.factory.invokePartial(new int[]{1}, new Object[]{
											context.contextInheritedLazy(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr)
										});
									}
								}
							), new Thunk(
								new Thunk.Evaluable<Object>() {
									public final Object eval() {
										return context.localDecorated(Init.silver_compiler_definition_core_typeScheme__ON__silver_compiler_definition_core_productionReference).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_type_PolyType);
									}
								}
							)}, null);
						}
					}
				)}, null);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/Expr.sv"), 181, 4, 181, 89, 6329, 6414);
			}
		}
	;
	
	// Local inherited attributes.
		localInheritedAttributes[Init.silver_compiler_definition_core_contexts__ON__silver_compiler_definition_core_productionReference][silver.compiler.definition.env.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_env_Contexts] = 
			new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
			
				return context.inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/Expr.sv"), 182, 17, 182, 24, 6433, 6440);
			}
		}
	;
		localInheritedAttributes[Init.silver_compiler_definition_core_contexts__ON__silver_compiler_definition_core_productionReference][Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_env_Contexts] = 
			new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
			
				return context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/Expr.sv"), 183, 19, 183, 28, 6461, 6470);
			}
		}
	;
		localInheritedAttributes[Init.silver_compiler_definition_core_contexts__ON__silver_compiler_definition_core_productionReference][silver.compiler.definition.env.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_env_Contexts] = 
			new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
			
				return context.inherited(Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/Expr.sv"), 184, 20, 184, 30, 6492, 6502);
			}
		}
	;
		localInheritedAttributes[Init.silver_compiler_definition_core_contexts__ON__silver_compiler_definition_core_productionReference][Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_env_Contexts] = 
			new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
			
				return context.inherited(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/Expr.sv"), 185, 25, 185, 40, 6529, 6544);
			}
		}
	;
		// Last of the five copies; every local inherited attribute slot not set here stays null.
		localInheritedAttributes[Init.silver_compiler_definition_core_contexts__ON__silver_compiler_definition_core_productionReference][silver.compiler.definition.env.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_env_Contexts] = 
			new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
			
				return context.inherited(Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/Expr.sv"), 186, 30, 186, 50, 6576, 6596);
			}
		}
	;
		
		
		
	}
	
	
	/**
	 * Returns the shared prodleton, so reflection on any instance sees the same metadata.
	 */
	public RTTIManager.Prodleton<PproductionReference> getProdleton() {
		return prodleton;
	}
	
	public final static class Factory extends NodeFactory<NExpr> {
		public final NExpr invoke(OriginContext originCtx, Object[] children, Object[] annotations) {
			// Gives the new node a fresh construction origin. Only children[0] is read, and
			// annotations are ignored.
			return new PproductionReference(originCtx.makeNewConstructionOrigin(true), children[0]);
		}
		
		/**
		 * Describes the production as a one-argument function from a decorated QName to an Expr.
		 */
		public final AppTypeRep getType() {
			return
			new AppTypeRep(
			new AppTypeRep(
				new FunctionTypeRep(1, new String[]{}),
			
				new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName"))
			),
			new BaseTypeRep("silver:compiler:definition:core:Expr"));
		}
		
		public final String toString() {
			return "silver:compiler:definition:core:productionReference";
		}
	}
	/**
	 * Shared factory used to invoke the production as a value.
	 */
	public final static NodeFactory<NExpr> factory = new Factory();

}
