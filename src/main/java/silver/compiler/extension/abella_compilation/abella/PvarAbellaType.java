/*
 * Models an Abella type that is a single type variable: a node with one lazily held TyVar child,
 * plus how each of its synthesized attributes is computed. Static tables sized from Init counts
 * hold the attribute definitions, initProductionAttributeDefinitions fills the synthesized slots,
 * and the instance getters look them up by index. Unparse prints the variable's integer,
 * headTypeName wraps that unparse in just, and replacedTy swaps this node for the inherited
 * replaceTy when its variable equals the inherited replaceVar. Prodleton rebuilds the node from an
 * AST or from a children array, and Factory builds it from a children array.
 */
package silver.compiler.extension.abella_compilation.abella;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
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
import common.exceptions.TraceException;

import java.util.Arrays;

import silver.compiler.definition.type.NTyVar;
import silver.compiler.definition.type.PtyVar;
import silver.core.Isilver_core_ConvertiblePrim_Integer;
import silver.core.Isilver_core_Eq_a0;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Pjust;

public final  class PvarAbellaType extends NAbellaType {

	public static final int i_var = 0;
	/**
	 * Gives the nonterminal type of each child in child-index order, so entry 0 lines up with
	 * i_var.
	 */
	public static final String[] childTypes = {"silver:compiler:definition:type:TyVar", };
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_abella_varAbellaType;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Holds one definition array per child, indexed by child index.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	static {
		// The slot for var is sized by TyVar's inherited-attribute count, so TyVar's own attribute
		// indices can index into it.
		childInheritedAttributes[i_var] = new Lazy[silver.compiler.definition.type.NTyVar.num_inh_attrs];
	}
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[] { -1, };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Holds the child exactly as passed in, which may be an unevaluated thunk, until getChild_var
	 * forces it.
	 */
	private Object var;
	public PvarAbellaType(final NOriginInfo originNOI, final Object var) {
		super();
		this.var = var;
	}
	public PvarAbellaType(final Object var) {
		this(null, var);
	}

	public final NTyVar getChild_var() {
		// Util.demand forces a lazy value, and writing the result back to var means later calls
		// skip the evaluation. After this, getChildLazy also returns the forced node.
		final NTyVar result = (NTyVar) Util.demand(var);
		var = result;
		return result;
	}

	@Override
	public Object getChild(final int i) {
		switch(i) {
			case i_var: return getChild_var();
			// Any index other than i_var yields null rather than throwing.
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int i) {
		switch(i) {
			case i_var: return var;
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() { return 1; }

	@Override
	public Lazy getSynthesized(final int i) {
		return synthesizedAttributes[i];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	@Override
	public boolean hasForward() {
		// Because this returns false, evalForward is not expected to be reached; it throws an
		// internal error if it is called anyway.
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:abella_compilation:abella:varAbellaType erroneously claimed to forward");
	}

	@Override
	public Lazy getForwardInheritedAttributes(final int inhAttrIndex) {
		return forwardInheritedAttributes[inhAttrIndex];
	}

	@Override
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	@Override
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }

	@Override
	public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }

	@Override
	public String getName() { return "silver:compiler:extension:abella_compilation:abella:varAbellaType"; }

	@Override
	public final TypeRep getType() {
		try {
			// Forces the child and checks that its runtime type unifies with TyVar. Either a
			// failed unification or a SilverException thrown while checking is rethrown as a
			// TraceException that names child var.
			if( !TypeRep.unify(new BaseTypeRep("silver:compiler:definition:type:TyVar"), Reflection.getType(getChild_var())) )
				throw new SilverInternalError("Unification failed.");
		} catch (final SilverException silver_core_se) {
			throw new TraceException("While constructing type of child 'var' of production 'silver:compiler:extension:abella_compilation:abella:varAbellaType'", silver_core_se);
		}
		return new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType");
	}


	/**
	 * Must run before any attribute of this production is demanded, because the synthesized slots
	 * stay null until they are assigned here. Slots not assigned here stay null.
	 */
	static void initProductionAttributeDefinitions() {
		// unparse: matches the child against tyVar(k, i) and yields toString(i)
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_AbellaType] = new Lazy() {
  public final Object eval(final DecoratedNode context) {
    final common.OriginContext originCtx = context.originCtx;
    // The thunk is evaluated immediately by the trailing eval(), so the attribute's value is the
    // finished string and not a lazy wrapper.
    return new Thunk(new Thunk.Evaluable<StringCatter>() {
  public final StringCatter eval() {
    final Thunk<DecoratedNode> matchExpr = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
      public final DecoratedNode eval() { return context.childDecorated(0); }
    });
    // Only evaluated when no pattern alternative matches; it calls error with the source position
    // of the match.
    final Thunk<StringCatter> matchFail = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
      public final StringCatter eval() {
        return (StringCatter) Util.uncheckedCast(Perror.invoke(new OriginContext(context.undecorate(), null),
                new StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation:abella AbellaTypes.sv:104:6\n")));
      }
    });
    return new PatternLazy<DecoratedNode, StringCatter>() {
      public final StringCatter eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
        // Follows forwards until a tyVar node is found. If the current node is not a tyVar and has
        // no forward, the match fails; otherwise the loop retries on the forward. For example, a
        // TyVar node that forwards to a tyVar matches on the second pass.
        while (true) {
          final DecoratedNode scrutinee = scrutineeIter;
          final Node scrutineeNode = scrutinee.undecorate();
          if (scrutineeNode instanceof PtyVar) {
            final Thunk<DecoratedNode> k = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
              public final DecoratedNode eval() { return scrutinee.childDecorated(0); }
            });
            // Child 1 is read as-is and cast to Integer, without decoration.
            final Thunk<Integer> i = new Thunk<Integer>(new Thunk.Evaluable<Integer>() {
              public final Integer eval() { return (Integer) scrutinee.childAsIs(1); }
            });
            // Converts i with the Integer toString member, so a variable numbered 3 unparses as
            // "3".
            return (StringCatter) new Isilver_core_ConvertiblePrim_Integer().getMember_toString()
                    .invoke(new OriginContext(context.undecorate(), null), new Object[] {i, }, null);
          }
          if (!scrutineeIter.undecorate().hasForward()) {
            return (StringCatter) matchFail.eval();
          }
          scrutineeIter = scrutineeIter.forward();
        }
      }
    }.eval(context, (DecoratedNode) matchExpr.eval()); }
}).eval(); }
};
synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_abella_isAtomic__ON__silver_compiler_extension_abella_compilation_abella_AbellaType] = new Lazy() {
  public final Object eval(final DecoratedNode context) {
    final common.OriginContext originCtx = context.originCtx;
    // Always true, because a variable has no parts that would need surrounding brackets.
    return true; }
};
synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_abella_resultType__ON__silver_compiler_extension_abella_compilation_abella_AbellaType] = new Lazy() {
  public final Object eval(final DecoratedNode context) {
    final common.OriginContext originCtx = context.originCtx;
    // A variable is its own result type, so the node itself is returned undecorated.
    return (NAbellaType) context.undecorate(); }
};
synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_abella_headTypeName__ON__silver_compiler_extension_abella_compilation_abella_AbellaType] = new Lazy() {
  public final Object eval(final DecoratedNode context) {
    final common.OriginContext originCtx = context.originCtx;
    // The unparse attribute is passed lazily into just, so a variable numbered 3 yields just("3")
    // and evaluates the unparse only when it is read.
    return new Pjust(context.contextSynthesizedLazy(Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_AbellaType)); }
};
synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_abella_argumentTypes__ON__silver_compiler_extension_abella_compilation_abella_AbellaType] = new Lazy() {
  public final Object eval(final DecoratedNode context) {
    final common.OriginContext originCtx = context.originCtx;
    // A type variable takes no type arguments, so the list is always empty.
    return common.ConsCell.nil; }
};
synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_abella_isRelation__ON__silver_compiler_extension_abella_compilation_abella_AbellaType] = new Lazy() {
  public final Object eval(final DecoratedNode context) {
    final common.OriginContext originCtx = context.originCtx;
    // Demanding isRelation on a variable type always raises this error.
    return Util.uncheckedCast(Perror.invoke(new OriginContext(context.undecorate(), null),
                    new StringCatter("Cannot generate is relation for var type"))); }
};
synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_abella_replacedTy__ON__silver_compiler_extension_abella_compilation_abella_AbellaType] = new Lazy() {
  public final Object eval(final DecoratedNode context) {
    final common.OriginContext originCtx = context.originCtx;
    // Compares the undecorated child with the inherited replaceVar, using an Eq instance built
    // from TyVar's compareTo and isEqual attribute indices. On a match the result is the inherited
    // replaceTy; otherwise it is this node unchanged. For example, with replaceVar equal to this
    // variable and replaceTy set to some type T, the result is T.
    return ((Boolean) ((NodeFactory<? extends Object>)(new silver.core.Isilver_core_Eq_a0(silver.compiler.definition.type.Init.silver_core_compareTo__ON__silver_compiler_definition_type_TyVar, silver.compiler.definition.type.Init.silver_core_isEqual__ON__silver_compiler_definition_type_TyVar)).getMember_eq())
                    .invoke(new OriginContext(context.undecorate(), null), new Object[] {common.Thunk.transformUndecorate(context.childDecoratedLazy(i_var)), context.contextInheritedLazy(Init.silver_compiler_extension_abella_compilation_abella_replaceVar__ON__silver_compiler_extension_abella_compilation_abella_AbellaType)}, null)).booleanValue() ? context.inherited(Init.silver_compiler_extension_abella_compilation_abella_replaceTy__ON__silver_compiler_extension_abella_compilation_abella_AbellaType) : (NAbellaType) context.undecorate(); }
};
}

	/**
	 * Runtime type information for this production, used when rebuilding a node from a reflected
	 * AST.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PvarAbellaType> {
		@Override public PvarAbellaType reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert (annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType");
			// The requested result type must unify with AbellaType; otherwise reify fails with
			// both types named in the message.
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:abella:varAbellaType AST.");
			// Exactly one child AST is required, and no annotations are allowed.
			if (childASTs.length != 1)
				throw new SilverError("Production silver:compiler:extension:abella_compilation:abella:varAbellaType expected 1 child(ren), but got " + Integer.toString(childASTs.length) + ".");
			final String[] expectedAnnotationNames = new String[] {};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:compiler:extension:abella_compilation:abella:varAbellaType expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			Object var = null;
			try {
				// The single child is reified as a TyVar. A failure is wrapped with the production
				// name, the child name, child count 1 and index 0.
				var = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:TyVar"), childASTs[0]);
			} catch (final SilverException silver_core_se) {
				throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:abella:varAbellaType", "var", 1, 0, silver_core_se);
			}
			return new PvarAbellaType(var);
		}
		/**
		 * Takes children[0] as the var child; annos are not read.
		 */
		@Override public PvarAbellaType constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
			final Object var = children[counter];
			counter++;
      counter = 0;
			return new PvarAbellaType(var);
		}
		@Override public String getName() { return "silver:compiler:extension:abella_compilation:abella:varAbellaType"; }
		@Override public RTTIManager.Nonterminalton<NAbellaType> getNonterminalton() { return NAbellaType.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::AbellaType ::= var::TyVar "; }
		@Override public int getChildCount() { return 1; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getOccursInh() { return occurs_inh; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	@Override
	public RTTIManager.Prodleton<PvarAbellaType> getProdleton() { return prodleton; }
	public static final RTTIManager.Prodleton<PvarAbellaType> prodleton = new Prodleton();


	public static final NodeFactory<NAbellaType> factory = new Factory();

	public static final class Factory extends NodeFactory<NAbellaType> {
		public Factory() { super(); }
		@Override
		public final NAbellaType invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PvarAbellaType(children[0]);
		}
		@Override
		public final AppTypeRep getType() {
			// Gives the factory's type as a one-argument function from TyVar to AbellaType, with
			// no named parameters.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:compiler:definition:type:TyVar")), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType"));
		}

		@Override
		public final String toString() { return "silver:compiler:extension:abella_compilation:abella:varAbellaType"; }
	}
}
