/*
 * Represents an attribute declaration whose only data is a String child fn, plus sourceGrammar and
 * sourceLocation annotations passed to the parent node type. Attribute equations live in static
 * tables shared by every instance. initProductionAttributeDefinitions fills those tables, and
 * until it runs the getters return null for those slots. A decorated node reads the equations
 * through getSynthesized and getLocal, and the child is forced and cached on its first typed read.
 * The nested Prodleton rebuilds a node from a reflected AST after checking its shape, and the
 * nested Factory builds one positionally from child and annotation arrays.
 */
package silver.compiler.extension.autoattr;

import common.Lazy;
import common.NodeFactory;
import common.OriginContext;

import java.util.Arrays;

import silver.compiler.definition.env.NAttributeDclInfo;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;

public final class PdestructDcl extends silver.compiler.definition.env.NAttributeDclInfo {

	

	/**
	 * Position of the fn child; equations read it through childAsIs, and constructDirect reads it
	 * from the children array.
	 */
	public static final int i_fn = 0;
	public static final String[] childNames = {"fn", };
	/**
	 * A single null entry, one per child, kept alongside childNames with the same length.
	 */
	public static final String[] childTypes = {null, };
	/**
	 * Size of every per-local table below. The equations in this class fill two slots, tyVar and
	 * inhsTyVar, at the indices Init assigns them.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_destructDcl ;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by the parent type's synthesized-attribute numbers. Slots that
	 * initProductionAttributeDefinitions does not assign stay null, and getSynthesized returns
	 * that null.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.definition.env.NAttributeDclInfo.num_syn_attrs];
	/**
	 * One row per child. The row for fn is never assigned here, so getChildInheritedAttributes(0)
	 * returns null.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	/**
	 * Sized for the parent's inherited attributes but never filled here, which matches hasForward
	 * returning false.
	 */
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.definition.env.NAttributeDclInfo.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

  /**
   * One entry per child; -1 is the value stored for fn.
   */
  public static final int[] childInhContextTypeVars = {-1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

 	/**
 	 * Holds either the value as passed in, possibly an unevaluated thunk, or the forced
 	 * StringCatter after getChild_fn has run once.
 	 */
 	private Object child_fn;

	/**
	 * The annotations go straight to the superclass. originCtx is accepted but not kept by this
	 * constructor.
	 */
	public PdestructDcl(final NOriginInfo originCtx, final boolean isUniqueInvocation, final Object c_fn, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
		super(isUniqueInvocation, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
		
		this.child_fn = c_fn;

	}
	/**
	 * Delegates with isUniqueInvocation set to false.
	 */
	public PdestructDcl(final NOriginInfo originCtx, final Object c_fn, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
		this(originCtx, false, c_fn, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
	}
	/**
	 * Delegates with a null origin.
	 */
	public PdestructDcl(final boolean isUniqueInvocation, final Object c_fn, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
		this(null, isUniqueInvocation, c_fn, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
	}
	/**
	 * Shortest form: null origin and isUniqueInvocation false, the form reify and constructDirect
	 * use.
	 */
	public PdestructDcl(final Object c_fn, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
		this(null, c_fn, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
	}

  

 	/**
 	 * Forces the stored child through Util.demand and writes the result back, so later calls skip
 	 * the forcing. The cast fails if fn does not evaluate to a StringCatter.
 	 */
 	public final common.StringCatter getChild_fn() {
		final common.StringCatter result = (common.StringCatter) common.Util.demand(child_fn);
		child_fn = result;
			return result;

	}

  @Override
  public boolean isChildDecorable(final int index) {
    // fn is a plain String value, so no index, including 0, is treated as decorable.
    switch (index) {
      case 0: return false; //default
      default: return false;
    }
  }

  @Override
  public Object getChild(final int index) {
    // Returns the forced child for index 0 and null for any other index.
    switch (index) {
      case 0: return getChild_fn();
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    // Unlike getChild, returns the field as it stands, which may still be unevaluated.
    switch (index) {
      case 0: return this.child_fn;
      default: return null;
    }
  }

  public common.Lazy getChildDecSite(int index) {
    // No child has a decoration site, so every index yields null.
    switch (index) {
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    // Must agree with the single entry in childNames and with getChildCount in Prodleton.
    return 1;
	}

  
  
  public common.Lazy getSynthesized(int index) {
		// Reads the shared static table. The index is not range-checked, so an out-of-range number
		// throws.
		return synthesizedAttributes[index];

	}
  
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];

	}
  
  public common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];

	}

  public common.Node evalUndecorate(final common.DecoratedNode context) {
    // The node has no decorated-only state, so its undecorated form is itself.
    return this;
	}

  public boolean hasForward() {
    // The production defines all its equations directly and never forwards.
    return false;
	}
  
  public common.Node evalForward(final common.DecoratedNode context) {
    // Reached only if a caller ignores hasForward returning false.
    throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:autoattr:destructDcl erroneously claimed to forward");

	}

  public common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
	}

  public boolean getLocalIsForward(int key) {
    return localIsForward[key];

  }

  public boolean isLocalDecorable(int key) {
    return localDecorable[key];

  }

	public common.Lazy getLocal(final int key) {
		// Lazy equation for a local slot, set for tyVar and inhsTyVar; other slots are null.
		return localAttributes[key];

	}

  public common.Lazy getLocalDecSite(final int key) {
    return localDecSites[key];

  }

  public final int getNumberOfLocalAttrs() {
    // Shared count from Init, the same for every instance.
    return num_local_attrs;

	}
  
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];

  }

  public String getName() {
    // Fully qualified production name, also returned as the compareKey and by Prodleton and
    // Factory.
    return "silver:compiler:extension:autoattr:destructDcl";
	}

  public final common.TypeRep getType() {
		// A new BaseTypeRep on every call for the nonterminal this production builds.
		return new common.BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo");
	}


	/**
	 * Assigns every equation into the static tables, so it must run before any node of this
	 * production is decorated and queried. Each Lazy also reports the source span it came from
	 * through getSourceLocation.
	 */
	static void initProductionAttributeDefinitions() {
		// fullName is the fn child unchanged. For example, a node built with fn "foo:bar" has the
		// fullName "foo:bar".
		synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;

			return context.childAsIs(PdestructDcl.i_fn);
		} public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(68), Integer.valueOf(17), Integer.valueOf(68), Integer.valueOf(19),Integer.valueOf(2249), Integer.valueOf(2251)); }};
		// The key is the production name, not fn, so every destructDcl node shares it. Telling two
		// of them apart is left to isEqual.
		synthesizedAttributes[silver.compiler.definition.env.Init.silver_core_compareKey__ON__silver_compiler_definition_env_AttributeDclInfo] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;

			return new common.StringCatter("silver:compiler:extension:autoattr:destructDcl");
		} public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(69), Integer.valueOf(2), Integer.valueOf(69), Integer.valueOf(32),Integer.valueOf(2255), Integer.valueOf(2285)); }};
		// isEqual reads the inherited compareTo node and pattern-matches it. If it is, or forwards
		// to, a destructDcl, the result is String equality of the two fn values. Example: fn "a"
		// against compareTo fn "a" gives true, and against "b" gives false. A compareTo that
		// reaches a non-forwarding node of another production gives false through matchFail.
		synthesizedAttributes[silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_AttributeDclInfo] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;

			return new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
				public final Boolean eval() {
					// Wrapped in a thunk so that compareTo is looked up only when the match body
					// runs.
					final common.Thunk<common.DecoratedNode> matchExpr = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
						public final common.DecoratedNode eval() {
							return (common.DecoratedNode) context.inherited(silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_AttributeDclInfo);
						}});
					return (Boolean) new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
						public final Boolean eval() {
							// Fallback for a failed match, evaluated when the forward chain ends
							// without a destructDcl.
							final common.Thunk<Boolean> matchFail = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
								public final Boolean eval() {
									return (Boolean) new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
										public final Boolean eval() {
											// This thunk, holding the error call, is built but
											// never evaluated, so matchFail simply yields false.
											new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
												public final Boolean eval() {
													return (Boolean) common.Util.<Boolean>uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at silver:compiler:extension:autoattr:DclInfo.sv:69:2\n")));
												}});
											return false;
										}}).eval();
								}});
							// Walks from the scrutinee along its forward chain. Each pass either
							// matches a destructDcl and returns, returns the fallback at a node
							// that does not forward, or steps one forward.
							return new common.PatternLazy<common.DecoratedNode, Boolean>() { public final Boolean eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
								while(true) {
									final common.DecoratedNode scrutinee = scrutineeIter;
									final common.Node scrutineeNode = scrutinee.getNode();
									if(scrutineeNode instanceof PdestructDcl) {
										// Binds the pattern variable to the scrutinee's own fn,
										// read without further decoration.
										final common.Thunk<common.StringCatter> pvFn = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
											public final common.StringCatter eval() {
												return (common.StringCatter) scrutinee.childAsIs(PdestructDcl.i_fn);
											}});
										return (Boolean) new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
											public final Boolean eval() {
												// Built and discarded, so matchFail is not forced on
												// the matching path.
												new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
													public final Boolean eval() {
														return (Boolean) matchFail.eval();
													}});
												return (Boolean) new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
													public final Boolean eval() {
														final common.Thunk<common.StringCatter> fn = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
															public final common.StringCatter eval() {
																return (common.StringCatter) pvFn.eval();
															}});
														// Compares this node's fn, passed lazily, with the
														// scrutinee's fn through the String Eq instance's eq
														// member, then unboxes the Boolean.
														return ((Boolean)new silver.core.Isilver_core_Eq_String().getMember_eq().invoke(new common.OriginContext(context.getNode(), null), new Object[] { context.childAsIsLazy(PdestructDcl.i_fn), fn }, null)).booleanValue();
													}}).eval();
											}}).eval();
									}
									// A non-forwarding node of another production ends the walk
									// with false. Otherwise the loop retries on the forwarded
									// node, so a production that forwards to a destructDcl still
									// matches.
									if(!scrutineeIter.getNode().hasForward()) { return (Boolean) matchFail.eval(); }
									else scrutineeIter = scrutineeIter.forward();
								}
							} }.eval(context, (common.DecoratedNode) matchExpr.eval());
						}}).eval();
				}}).eval();
		} public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(69), Integer.valueOf(2), Integer.valueOf(69), Integer.valueOf(32),Integer.valueOf(2255), Integer.valueOf(2285)); }};

		// A fresh type variable of star kind. Keeping it as a local makes both uses in typeScheme
		// refer to the same variable rather than to two fresh ones.
		localAttributes[silver.compiler.extension.autoattr.Init.silver_compiler_extension_autoattr_tyVar__ON__silver_compiler_extension_autoattr_destructDcl] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;

			return common.Util.<common.NodeFactory>uncheckedCast(silver.compiler.definition.type.Init.global_freshTyVar.eval()).invoke(new common.OriginContext(context.getNode(), null), new Object[] { new silver.compiler.definition.type.PstarKind(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false) }, null);
		} public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(71), Integer.valueOf(28), Integer.valueOf(71), Integer.valueOf(50),Integer.valueOf(2315), Integer.valueOf(2337)); }};

		// A second fresh variable, of inherited-set kind, used for the set of inherited attributes
		// in typeScheme.
		localAttributes[silver.compiler.extension.autoattr.Init.silver_compiler_extension_autoattr_inhsTyVar__ON__silver_compiler_extension_autoattr_destructDcl] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;

			return common.Util.<common.NodeFactory>uncheckedCast(silver.compiler.definition.type.Init.global_freshTyVar.eval()).invoke(new common.OriginContext(context.getNode(), null), new Object[] { new silver.compiler.definition.type.PinhSetKind(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false) }, null);
		} public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(72), Integer.valueOf(32), Integer.valueOf(72), Integer.valueOf(56),Integer.valueOf(2371), Integer.valueOf(2395)); }};

		// Builds a polymorphic scheme that binds the list [tyVar, inhsTyVar] over a decorated type
		// whose nonterminal is the variable tyVar and whose inherited set is inhsTyVar. The bound
		// list and the body read the same two locals, so the body's variables are exactly the ones
		// bound.
		synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_AttributeDclInfo] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;

			return new silver.compiler.definition.type.PpolyType(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.ConsCell(context.localAsIsLazy(silver.compiler.extension.autoattr.Init.silver_compiler_extension_autoattr_tyVar__ON__silver_compiler_extension_autoattr_destructDcl), new common.ConsCell(context.localAsIsLazy(silver.compiler.extension.autoattr.Init.silver_compiler_extension_autoattr_inhsTyVar__ON__silver_compiler_extension_autoattr_destructDcl), common.ConsCell.nil)), new silver.compiler.definition.type.PdecoratedType(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.type.PvarType(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.localAsIsLazy(silver.compiler.extension.autoattr.Init.silver_compiler_extension_autoattr_tyVar__ON__silver_compiler_extension_autoattr_destructDcl)), new silver.compiler.definition.type.PvarType(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.localAsIsLazy(silver.compiler.extension.autoattr.Init.silver_compiler_extension_autoattr_inhsTyVar__ON__silver_compiler_extension_autoattr_destructDcl))));
		} public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(73), Integer.valueOf(19), Integer.valueOf(73), Integer.valueOf(98),Integer.valueOf(2416), Integer.valueOf(2495)); }};

		synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_isInherited__ON__silver_compiler_definition_env_AttributeDclInfo] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;

			// Marks this declaration as an inherited attribute, which matches the inherited-style
			// handlers and definition dispatcher below.
			return true;
		} public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(74), Integer.valueOf(20), Integer.valueOf(74), Integer.valueOf(24),Integer.valueOf(2517), Integer.valueOf(2521)); }};

		synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_decoratedAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;

			// Access on a decorated value goes through the handler for inherited attributes.
			return silver.compiler.definition.core.PinhDecoratedAccessHandler.factory;
		} public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(76), Integer.valueOf(31), Integer.valueOf(76), Integer.valueOf(56),Integer.valueOf(2557), Integer.valueOf(2582)); }};

		synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_undecoratedAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;

			// Access on an undecorated value uses the inherited-access error handler.
			return silver.compiler.definition.core.PinhUndecoratedAccessErrorHandler.factory;
		} public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(77), Integer.valueOf(33), Integer.valueOf(77), Integer.valueOf(65),Integer.valueOf(2617), Integer.valueOf(2649)); }};

		synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_dataAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;

			// Data access shares that same error handler with undecorated access.
			return silver.compiler.definition.core.PinhUndecoratedAccessErrorHandler.factory;
		} public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(78), Integer.valueOf(26), Integer.valueOf(78), Integer.valueOf(58),Integer.valueOf(2677), Integer.valueOf(2709)); }};

		synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_attrDefDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;

			// Definitions of this attribute are dispatched as inherited-attribute definitions.
			return silver.compiler.definition.core.PinheritedAttributeDef.factory;
		} public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(79), Integer.valueOf(26), Integer.valueOf(79), Integer.valueOf(47),Integer.valueOf(2737), Integer.valueOf(2758)); }};

		synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_attributionDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;

			// Attribution (occurs-on) declarations go to the destruct-specific production rather
			// than a generic one.
			return silver.compiler.extension.autoattr.PdestructAttributionDcl.factory;
		} public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(80), Integer.valueOf(30), Integer.valueOf(80), Integer.valueOf(52),Integer.valueOf(2820), Integer.valueOf(2842)); }};

		synthesizedAttributes[silver.compiler.extension.autoattr.Init.silver_compiler_extension_autoattr_propagateDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;

			// Propagation statements for this attribute are handled by PpropagateDestruct.
			return silver.compiler.extension.autoattr.PpropagateDestruct.factory;
		} public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(81), Integer.valueOf(28), Integer.valueOf(81), Integer.valueOf(45),Integer.valueOf(2872), Integer.valueOf(2889)); }};

	}
  /**
   * Prodleton: Reification hooks for productions.
   */
  public static final common.RTTIManager.Prodleton<PdestructDcl> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<PdestructDcl> {
    /**
     * Reflection entry point. It checks the result type, the child count and the annotation names,
     * in that order, before reifying any child, and wraps each reify failure in a trace exception
     * that names the failing part.
     */
    @Override public PdestructDcl reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // The two arrays pair each annotation name with its AST by position.
      assert annotationNames.length == annotationASTs.length;

      // These fixed positions are valid only because the earlier Arrays.equals check requires
      // annotations in exactly this order.
      int sourceGrammarIndex = 0;
      int sourceLocationIndex = 1;

      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo");
      // unify may bind type variables in resultType. A request for any other nonterminal type
      // stops here with an error.
      if (!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:destructDcl AST.");
      }

      // Rejects any AST that does not carry exactly the one fn child.
      if (childASTs.length != 1) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:autoattr:destructDcl expected 1 child(ren), but got " + childASTs.length + ".");
      }

      String[] expectedAnnotationNames = {"silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation"};
      // Arrays.equals is order-sensitive, so sourceLocation listed before sourceGrammar is
      // rejected even though the two names are the same.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:autoattr:destructDcl expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }

      Object c_fn = null;
      try {
        // The child must reify as a String. The child name "fn", count 1 and position 0 go into
        // the trace exception on failure.
        c_fn = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:destructDcl", "fn", 1, 0, e);
      }

      Object a_silver_compiler_definition_env_sourceGrammar = null;
      try {
        a_silver_compiler_definition_env_sourceGrammar = common.Reflection.reify(rules, new common.BaseTypeRep("String"), annotationASTs[sourceGrammarIndex]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:autoattr:destructDcl", "silver:compiler:definition:env:sourceGrammar", e);
      }

      Object a_silver_compiler_definition_env_sourceLocation = null;
      try {
        // The location annotation reifies as silver:core:Location, unlike sourceGrammar, which is
        // a String.
        a_silver_compiler_definition_env_sourceLocation = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[sourceLocationIndex]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:autoattr:destructDcl", "silver:compiler:definition:env:sourceLocation", e);
      }


      // Builds the node without an origin and as a non-unique invocation.
      return new PdestructDcl(c_fn, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
    }

    /**
     * Positional construction with no checks. children[0] is fn, annos[0] is sourceGrammar and
     * annos[1] is sourceLocation. Arrays that are too short throw ArrayIndexOutOfBoundsException.
     */
    @Override public PdestructDcl constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;

      Object c_fn = (Object)children[(counter + PdestructDcl.i_fn)];
      counter++;

      // Reset so the annotation reads start at index 0 of annos.
      counter = 0;

      Object a_silver_compiler_definition_env_sourceGrammar = (Object)annos[counter];
      counter++;

      Object a_silver_compiler_definition_env_sourceLocation = (Object)annos[counter];
      counter++;


      return new PdestructDcl(c_fn, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
    }

    @Override public String getName() {
      return "silver:compiler:extension:autoattr:destructDcl";
    }

    @Override public common.RTTIManager.Nonterminalton<NAttributeDclInfo> getNonterminalton() {
      // Links this production to the shared nonterminal descriptor of the parent type.
      return silver.compiler.definition.env.NAttributeDclInfo.nonterminalton;
    }

    @Override public String getTypeUnparse() {
      // Human-readable signature: one String child named fn, producing an AttributeDclInfo.
      return "top::AttributeDclInfo ::= fn::String ";
    }

    @Override public int getChildCount() {
      return 1;
    }

    @Override public int getAnnoCount() {
      return 2;
    }

    @Override public String[] getOccursInh() {
      // Resolves to the occurs_inh table the class inherits, since none is declared here.
      return PdestructDcl.occurs_inh;
    }

    @Override public String[] getChildNames() {
      return PdestructDcl.childNames;
    }

    @Override public String[] getChildTypes() {
      return PdestructDcl.childTypes;
    }

    

    @Override public Lazy[][] getChildInheritedAttributes() {
      // Same static table the instance getters read, so rows stay null for fn here as well.
      return PdestructDcl.childInheritedAttributes;
    }
  }

   /**
    * Every instance returns the one shared Prodleton.
    */
   @Override public common.RTTIManager.Prodleton<PdestructDcl> getProdleton() { return prodleton; }

   
  /**
   * Factory: Creation hooks for productions of their node class.
   */
  public static final NodeFactory<NAttributeDclInfo> factory = new Factory();
  public static final class Factory extends common.NodeFactory<NAttributeDclInfo> {
    @Override
    public final NAttributeDclInfo invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Ignores originCtx and maps positions directly: children[0] becomes fn, annotations[0]
      // sourceGrammar and annotations[1] sourceLocation.
      return new PdestructDcl(children[0], annotations[0], annotations[1]);
    }
    
    @Override public final common.AppTypeRep getType() {
      // Curried type: a function of one child with named annotations sourceGrammar and
      // sourceLocation, applied to the String child type, then the String and Location annotation
      // types, and finally the AttributeDclInfo result.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(
          new common.FunctionTypeRep(1, new String[] {"sourceGrammar", "sourceLocation"}), // 1 child, named anns
          new common.BaseTypeRep("String")), // Children types, above
        new common.BaseTypeRep("String")), // Annotation types, above
        new common.BaseTypeRep("silver:core:Location")),
        new common.BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo")); // Type sig
    }
    
    @Override public final String toString() {
      // Same name string as getName, so printing a factory identifies its production.
      return "silver:compiler:extension:autoattr:destructDcl";
    }
  }

}
