/*
 * Defines the one-element form of an annotation-application list, a tree node that wraps a single
 * AnnoExpr child and never forwards. Instances come from the constructors, from Factory.invoke,
 * from Prodleton.constructDirect, or from Prodleton.reify, which checks an AST against this
 * production's signature first. Attribute equations live in static Lazy tables shared by every
 * instance and are filled by initProductionAttributeDefinitions. Most synthesized attributes there
 * copy the same attribute from the decorated child, appExprSize is the constant 1, and
 * remainingFuncAnnotations is passed from the parent down into the child. The child is kept
 * possibly unevaluated and is demanded and cached on first access.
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
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PoneAnnoAppExprs extends NAnnoAppExprs {

	/**
	 * Slot of the only child; equations use it to select childDecorated(0) and the row of
	 * childInheritedAttributes for that child.
	 */
	public static final int i_e = 0;
	public static final String[] childNames = {"e"};
	public static final String[] childTypes = {"silver:compiler:definition:core:AnnoExpr"};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_oneAnnoAppExprs;
	public static final String[] occurs_local = new String[PoneAnnoAppExprs.num_local_attrs];
	/**
	 * Indexed by the nonterminal's synthesized-attribute indices from Init; slots that get no
	 * equation in initProductionAttributeDefinitions stay null, and getSynthesized returns them as
	 * null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NAnnoAppExprs.num_syn_attrs];
	/**
	 * One row per child, so a single row here; the row itself is allocated in the static block
	 * below.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[PoneAnnoAppExprs.num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[PoneAnnoAppExprs.num_local_attrs];
	public static final Lazy[] localDecSites    = new Lazy[PoneAnnoAppExprs.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[PoneAnnoAppExprs.num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NAnnoAppExprs.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[PoneAnnoAppExprs.num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] {-1};
	public static final int[] localInhContextTypeVars = new int[PoneAnnoAppExprs.num_local_attrs];

	static {
		// Row 0 must exist before initProductionAttributeDefinitions writes
		// childInheritedAttributes[i_e][...]; without it that store would throw
		// NullPointerException. It is sized by the child's nonterminal, not this one.
		childInheritedAttributes[0] = new Lazy[NAnnoExpr.num_inh_attrs];
	}

	public static final RTTIManager.Prodleton<PoneAnnoAppExprs> prodleton = new Prodleton();

	/**
	 * Holds either an unevaluated value or an already built AnnoExpr; getChild_e replaces it with
	 * the evaluated node.
	 */
	private Object child_e;
	/**
	 * Primary constructor; the other three delegate here, defaulting origin to null and
	 * isUniqueInvocation to false.
	 */
	public PoneAnnoAppExprs(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_e) {
		super(origin, isUniqueInvocation);
		this.child_e = c_e;
	}
	public PoneAnnoAppExprs(final NOriginInfo origin, final Object c_e) {
		this(origin, false, c_e);
	}
	public PoneAnnoAppExprs(final boolean isUniqueInvocation, final Object c_e) {
		this(null, isUniqueInvocation, c_e);
	}
	public PoneAnnoAppExprs(final Object c_e) {
		this(null, c_e);
	}
	public final NAnnoExpr getChild_e() {
		// Util.demand forces the stored value; writing the result back means later calls, and
		// getChildLazy, see the node itself and skip re-evaluation.
		final NAnnoExpr undecChild = (NAnnoExpr)Util.demand(child_e);
		child_e = undecChild;
		return undecChild;
	}

	@Override
	public final PoneAnnoAppExprs updateAnnos(final Object[] annos) {
		// verify that it's okay to just hand back ourselves
		assert !isUnique;
		if(annos == null) {
			return this;
		}
		assert annos.length == 0;
		return new PoneAnnoAppExprs(origin, child_e);
	}
	@Override
	public final String getNameOfChild(final int index) {
		switch(index) {
		case 0 :
			return "e";
		default :
			return null;
		}
	} 
	@Override
	public final boolean isChildDecorable(final int index) {
		switch(index) {
		case 0 :
			return true;
		default :
			return false;
		}
	} 
	@Override
	public final Object getChild(final int index) {
		switch(index) {
		case 0 :
			return getChild_e();
		default :
			return null;
		}
	} 
	@Override
	public final Object getChildLazy(final int index) {
		switch(index) {
		case 0 :
			return child_e;
		default :
			return null;
		}
	} 
	/**
	 * No child has a decoration site here, so every index yields null.
	 */
	public final Lazy getChildDecSite(final int index) {
		switch(index) {
		default :
			return null;
		}
	} 
	@Override
	public final int getNumberOfChildren() {
		return 1;
	}
	/**
	 * Plain table lookup with no bounds check; an index outside the table size throws
	 * ArrayIndexOutOfBoundsException, and the same holds for the local-attribute accessors below.
	 */
	public final Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	public final Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	public final Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	/**
	 * Rebuilds an undecorated copy from the decorated context, taking child 0's undecorated form
	 * lazily and keeping this node's origin.
	 */
	public final Node evalUndecorate(final DecoratedNode context) {
		return new PoneAnnoAppExprs(origin, 
			context.childUndecoratedLazy(0)
		);
	}

	@Override
	public final boolean hasForward() {
		return false;
	}
	@Override
	public final Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:definition:core:oneAnnoAppExprs erroneously claimed to forward");
	}
	public final Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	public final boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}
	public final boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}
	public final Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	public final Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}
	public final int getNumberOfLocalAttrs() {
		return PoneAnnoAppExprs.num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return PoneAnnoAppExprs.occurs_local[index];
	}
	
	@Override
	public final String getName() {
		return "silver:compiler:definition:core:oneAnnoAppExprs";
	}
	@Override
	public final NAnnoAppExprs duplicate(final Node redex, final ConsCell notes) {
		return new PoneAnnoAppExprs(
			(redex != null) ? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT) : new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT), 
			isUnique, 
						getChild_e().duplicate(null, notes)
		);
	}
	@Override
	public final NAnnoAppExprs updateOriginInfo(final NOriginInfo oi) {
		return new PoneAnnoAppExprs(oi, isUnique, child_e);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:AnnoAppExprs");
	}

	/**
	 * Fills the static equation tables; each Lazy is evaluated later against a DecoratedNode of
	 * this production, and getSourceLocation reports the grammar position of that equation.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AnnoAppExprs] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The list's unparse is exactly the child's unparse; nothing is added around it.
				return context.childDecorated(i_e).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AnnoExpr);
			}

			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), Integer.valueOf(1259), Integer.valueOf(2), Integer.valueOf(1259), Integer.valueOf(26), Integer.valueOf(39140), Integer.valueOf(39164));
			}
		};
		synthesizedAttributes[Init.silver_compiler_definition_core_isPartial__ON__silver_compiler_definition_core_AnnoAppExprs] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Partiality of the whole list is whatever the single annotation expression
				// reports.
				return context.childDecorated(i_e).synthesized(Init.silver_compiler_definition_core_isPartial__ON__silver_compiler_definition_core_AnnoExpr);
			}

			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), Integer.valueOf(1261), Integer.valueOf(2), Integer.valueOf(1261), Integer.valueOf(30), Integer.valueOf(39168), Integer.valueOf(39196));
			}
		};
		synthesizedAttributes[Init.silver_compiler_definition_core_appExprSize__ON__silver_compiler_definition_core_AnnoAppExprs] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Constant, independent of the child: a one-element list has size 1.
				return 1;
			}

			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), Integer.valueOf(1262), Integer.valueOf(2), Integer.valueOf(1262), Integer.valueOf(22), Integer.valueOf(39199), Integer.valueOf(39219));
			}
		};
		childInheritedAttributes[i_e][Init.silver_compiler_definition_core_remainingFuncAnnotations__ON__silver_compiler_definition_core_AnnoExpr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Copies the parent's remainingFuncAnnotations, unchanged, into the child's
				// inherited slot, so the child sees the same set the list received.
				return context.inherited(Init.silver_compiler_definition_core_remainingFuncAnnotations__ON__silver_compiler_definition_core_AnnoAppExprs);
			}

			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), Integer.valueOf(1264), Integer.valueOf(2), Integer.valueOf(1264), Integer.valueOf(60), Integer.valueOf(39223), Integer.valueOf(39281));
			}
		};
		synthesizedAttributes[Init.silver_compiler_definition_core_missingAnnotations__ON__silver_compiler_definition_core_AnnoAppExprs] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Like the equations after it, this passes the child's value through unchanged,
				// since one element is the whole list.
				return context.childDecorated(i_e).synthesized(Init.silver_compiler_definition_core_missingAnnotations__ON__silver_compiler_definition_core_AnnoExpr);
			}

			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), Integer.valueOf(1265), Integer.valueOf(2), Integer.valueOf(1265), Integer.valueOf(48), Integer.valueOf(39284), Integer.valueOf(39330));
			}
		};
		synthesizedAttributes[Init.silver_compiler_definition_core_partialAnnoTypereps__ON__silver_compiler_definition_core_AnnoAppExprs] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(i_e).synthesized(Init.silver_compiler_definition_core_partialAnnoTypereps__ON__silver_compiler_definition_core_AnnoExpr);
			}

			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), Integer.valueOf(1267), Integer.valueOf(2), Integer.valueOf(1267), Integer.valueOf(50), Integer.valueOf(39334), Integer.valueOf(39382));
			}
		};
		synthesizedAttributes[Init.silver_compiler_definition_core_annoIndexConverted__ON__silver_compiler_definition_core_AnnoAppExprs] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(i_e).synthesized(Init.silver_compiler_definition_core_annoIndexConverted__ON__silver_compiler_definition_core_AnnoExpr);
			}

			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), Integer.valueOf(1268), Integer.valueOf(2), Integer.valueOf(1268), Integer.valueOf(48), Integer.valueOf(39385), Integer.valueOf(39431));
			}
		};
		synthesizedAttributes[Init.silver_compiler_definition_core_annoIndexSupplied__ON__silver_compiler_definition_core_AnnoAppExprs] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(i_e).synthesized(Init.silver_compiler_definition_core_annoIndexSupplied__ON__silver_compiler_definition_core_AnnoExpr);
			}

			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), Integer.valueOf(1269), Integer.valueOf(2), Integer.valueOf(1269), Integer.valueOf(46), Integer.valueOf(39434), Integer.valueOf(39478));
			}
		};
	}
	/**
	 * Runtime description of this production, used to rebuild nodes from ASTs and to report the
	 * signature, child names, types and counts.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PoneAnnoAppExprs> {
		public Prodleton() {
			super();
		}
	
		@Override
		public PoneAnnoAppExprs reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Names and ASTs are parallel arrays, so their lengths must match.
			assert annotationNames.length == annotationASTs.length;
		
			// check that the production signature matches based on expected result type
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AnnoAppExprs");
			// The requested result type must unify with AnnoAppExprs; otherwise the AST names this
			// production where another type was expected.
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:oneAnnoAppExprs AST.");
			}
		
			// check that the right number of subtrees exist
			if( childASTs.length != 1 ) {
				throw new SilverError("Production silver:compiler:definition:core:oneAnnoAppExprs expected 1 child(ren), but got " + childASTs.length + ".");
			}
		
			// check that the right annotations exist
			final String[] expectedAnnotationNames = new String[] { };
			// The expected list is empty, so any supplied annotation name at all makes the arrays
			// differ and raises the error.
			if( !Arrays.equals(annotationNames, expectedAnnotationNames) ) {
				throw new SilverError("Production silver:compiler:definition:core:oneAnnoAppExprs expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
		
			final Object c_e;
			try {
				// The child AST is reified against AnnoExpr using the same rules.
				c_e = Reflection.reify(
					rules, 
					new BaseTypeRep("silver:compiler:definition:core:AnnoExpr"), 
					childASTs[0]
				);
			} catch(final SilverException e) {
				// A failure in the child is rewrapped with the production name, child name "e",
				// the child count 1 and index 0, so the error points at this position.
				throw new ChildReifyTraceException("silver:compiler:definition:core:oneAnnoAppExprs", "e", 1, 0, e);
			}
			// The origin is tagged as coming from reification and refers to the original AST.
			return new PoneAnnoAppExprs(
				new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), 
				c_e
			);
		} 
		/**
		 * Takes children[0] as the child and ignores annos; the node gets no origin and is
		 * non-unique.
		 */
		public PoneAnnoAppExprs constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_e = children[counter];
			counter++;
		
			counter = 0;
			return new PoneAnnoAppExprs(
				c_e
			);
		}
		public final String getName() {
			return "silver:compiler:definition:core:oneAnnoAppExprs";
		}
		public final RTTIManager.Nonterminalton<NAnnoAppExprs> getNonterminalton() {
			return NAnnoAppExprs.nonterminalton;
		}

		public final String getTypeUnparse() {
			return "(silver:compiler:definition:core:AnnoAppExprs ::= silver:compiler:definition:core:AnnoExpr)";
		}

		public final int getChildCount() {
			return 1;
		}
		/**
		 * Zero, consistent with the empty expectedAnnotationNames check in reify.
		 */
		public final int getAnnoCount() {
			return 0;
		}
		public final String[] getOccursInh() {
			// occurs_inh is not declared in this class, so the reference resolves to the static
			// field inherited from NAnnoAppExprs.
			return PoneAnnoAppExprs.occurs_inh;
		}
		public final String[] getChildNames() {
			return PoneAnnoAppExprs.childNames;
		}
		public final String[] getChildTypes() {
			return PoneAnnoAppExprs.childTypes;
		}
		public final Lazy[][] getChildInheritedAttributes() {
			return PoneAnnoAppExprs.childInheritedAttributes;
		}
	}
	public final RTTIManager.Prodleton<PoneAnnoAppExprs> getProdleton() {
		return prodleton;
	}

	/**
	 * Shared factory instance for building this production as a function value.
	 */
	public static final NodeFactory<NAnnoAppExprs> factory = new Factory();


	public static final class Factory extends NodeFactory<NAnnoAppExprs> {
		public Factory() {
			super();
		}
		@Override
		public final NAnnoAppExprs invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PoneAnnoAppExprs(
				originCtx.makeNewConstructionOrigin(true), 
				false, 
				children[0]
			);
		}
		@Override
		public final AppTypeRep getType() {
			return new AppTypeRep(
				new AppTypeRep(
					new FunctionTypeRep(1, new String[] {}), 
					new BaseTypeRep("silver:compiler:definition:core:AnnoExpr")), 
				new BaseTypeRep("silver:compiler:definition:core:AnnoAppExprs")
			);
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:core:oneAnnoAppExprs";
		}
	}
}
