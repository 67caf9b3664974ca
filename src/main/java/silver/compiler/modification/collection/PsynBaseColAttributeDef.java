/*
 * Defines the tree node for a statement whose text form is a tab, the left-hand side, a dot, an
 * attribute, " := ", an expression and a semicolon. Its three children (dl, attr, e) are stored as
 * unevaluated objects and demanded on first access; getters then cache the demanded value in the
 * same field. All attribute equations live in static arrays shared by every instance:
 * initProductionAttributeDefinitions fills them, and the instance getters only index into them by
 * attribute key. The equations pass the statement's inherited context down to e, thread type
 * substitutions through e and a local type check named errCheck1, and add e's errors plus a
 * mismatch error to the statement's errors collection. The nested Prodleton and Factory build
 * nodes from reflected ASTs or from plain child arrays.
 */
package silver.compiler.modification.collection;

public final class PsynBaseColAttributeDef extends silver.compiler.definition.core.NProductionStmt {


	/**
	 * Primary constructor. The origin and uniqueness flag go to the superclass, and the three
	 * children are kept exactly as passed, possibly as thunks. Nothing is demanded here, so a
	 * child that fails to evaluate only fails later, when one of the getters below is called.
	 */
	public PsynBaseColAttributeDef(final silver.core.NOriginInfo __origin__, final boolean __unique__, final Object c_dl, final Object c_attr, final Object c_e) {
		super(__origin__, __unique__);
		this.child_dl = c_dl;
		this.child_attr = c_attr;
		this.child_e = c_e;

	}

	/**
	 * Convenience overload that fixes the uniqueness flag to false and keeps the given origin.
	 */
	public PsynBaseColAttributeDef(final silver.core.NOriginInfo __origin__, final Object c_dl, final Object c_attr, final Object c_e) {
		this(__origin__, false, c_dl, c_attr, c_e);
	}
	/**
	 * Convenience overload with no origin information (null) but an explicit uniqueness flag.
	 */
	public PsynBaseColAttributeDef(final boolean __unique__, final Object c_dl, final Object c_attr, final Object c_e) {
		this(null, __unique__, c_dl, c_attr, c_e);
	}
	/**
	 * Shortest overload: it chains through the origin overload with a null origin, so the node is
	 * also marked not unique.
	 */
	public PsynBaseColAttributeDef(final Object c_dl, final Object c_attr, final Object c_e) {
		this(null, c_dl, c_attr, c_e);
	}

	/**
	 * Slot of the left-hand side in getChild, getChildLazy, isChildDecorable and the first
	 * dimension of childInheritedAttributes; the unparse equation also uses the literal 0 for this
	 * child.
	 */
	public static final int i_dl = 0;

	/**
	 * After getChild_dl runs, this field holds the demanded DecoratedNode, so getChildLazy,
	 * duplicate and updateOriginInfo may see either the original object or the demanded one,
	 * depending on call order.
	 */
	private Object child_dl; // arrives as decorable - answer as decorated

	/**
	 * Demands the stored object and writes the result back, so the demand happens once and later
	 * calls return the cached node; a value that is not a DecoratedNode fails here with a
	 * ClassCastException.
	 */
	public final common.DecoratedNode getChild_dl() {
		final common.DecoratedNode result = (common.DecoratedNode) common.Util.demand(child_dl);
		child_dl = result;
		return result;
	}

	/**
	 * Slot of the attribute child; the unparse and error-message equations use the literal 1 for
	 * the same child.
	 */
	public static final int i_attr = 1;

	/**
	 * Same caching rule as child_dl: the field changes from the passed object to the demanded
	 * DecoratedNode on the first getter call.
	 */
	private Object child_attr; // arrives as decorable - answer as decorated

	/**
	 * Demands and caches the attribute child exactly as getChild_dl does for the left-hand side.
	 */
	public final common.DecoratedNode getChild_attr() {
		final common.DecoratedNode result = (common.DecoratedNode) common.Util.demand(child_attr);
		child_attr = result;
		return result;
	}

	/**
	 * Slot of the expression child; every childInheritedAttributes equation in this class writes
	 * into this row, and the unparse equation uses the literal 2.
	 */
	public static final int i_e = 2;

	/**
	 * Holds the expression child, undemanded until getChild_e runs; duplicate forces it through
	 * getChild_e before copying.
	 */
	private Object child_e;

	/**
	 * Demands and caches the expression as an NExpr; a value of another type fails with a
	 * ClassCastException.
	 */
	public final silver.compiler.definition.core.NExpr getChild_e() {
		final silver.compiler.definition.core.NExpr result = (silver.compiler.definition.core.NExpr) common.Util.demand(child_e);
		child_e = result;
		return result;
	}

	// child container boilerplate
	public static final String[] childNames = new String[] {
		"dl", "attr", "e"
	};
	/**
	 * Parallel to childNames by index: the first two entries are null, while e names its
	 * nonterminal; reify and getType treat dl and attr as decorated types instead.
	 */
	public static final String[] childTypes = new String[] {
		null, null, "silver:compiler:definition:core:Expr"
	};
	/**
	 * All three child indices report decorable, so the runtime may decorate any of them; every
	 * other index reports false.
	 */
	@Override public final boolean isChildDecorable(final int index) {
		switch(index) {
		case i_dl: return true;
		case i_attr: return true;
		case i_e: return true;
		default: return false;
		}
	}
	/**
	 * Forcing accessor: each valid index goes through the caching getter, so the call may evaluate
	 * a thunk; an unknown index yields null instead of throwing.
	 */
	@Override public final Object getChild(final int index) {
		switch(index) {
		case i_dl: return this.getChild_dl();
		case i_attr: return this.getChild_attr();
		case i_e: return this.getChild_e();
		default: return null;
		}
	}
	/**
	 * Non-forcing accessor: returns whatever the field holds right now, a thunk before the first
	 * getter call and the cached value after it; an unknown index yields null.
	 */
	@Override public final Object getChildLazy(final int index) {
		switch(index) {
		case i_dl: return child_dl;
		case i_attr: return child_attr;
		case i_e: return child_e;
		default: return null;
		}
	}
	/**
	 * No child has a decoration site here; the switch has only its default branch, so every index,
	 * valid or not, returns null.
	 */
	public final common.Lazy getChildDecSite(final int index) {
		switch(index) {
		default: return null;
		}
	}
	/**
	 * Must stay equal to the length of childNames, childTypes, childInheritedAttributes and the
	 * Prodleton child count, all of which are 3.
	 */
	@Override public final int getNumberOfChildren() { return 3; }

	/**
	 * Looks up the shared equation table; an index with no equation returns null, and an index
	 * beyond num_syn_attrs throws ArrayIndexOutOfBoundsException.
	 */
	public final common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	/**
	 * Returns the row of inherited equations for one local; for errCheck1 this row carries the
	 * finalSubst and downSubst equations set up in initProductionAttributeDefinitions.
	 */
	public final common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	/**
	 * Returns the row for one child; only the i_e row receives equations in this class, so the dl
	 * and attr rows keep null entries.
	 */
	public final common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * Undecorating delegates to the forward parent of the given context rather than rebuilding a
	 * node from this instance.
	 */
	public final common.Node evalUndecorate(final common.DecoratedNode context) {
		return context.getForwardParent().undecorate();
	}

	// forward boilerplate
	@Override
	public final boolean hasForward() { return false; }

	/**
	 * hasForward returns false, so reaching this method is an internal error; it always throws
	 * SilverInternalError naming this node.
	 */
	public final common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production " + 
			this.getName() + " erroneously claimed to forward");
	}

	/**
	 * Returns the shared table sized by num_inh_attrs; no equation in this class writes to it.
	 */
	public final common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	/**
	 * Answers from localIsForward, which is allocated with all entries false and not written in
	 * this class.
	 */
	public final boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}

	/**
	 * Answers from localDecorable, allocated with all entries false and not written in this class.
	 */
	public final boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}

	/**
	 * Returns the equation for a local; for errCheck1 it is the one that builds the type check
	 * node.
	 */
	public final common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}	

	/**
	 * Returns an entry of localDecSites, which this class allocates but never fills, so each entry
	 * stays null unless set elsewhere.
	 */
	public final common.Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	/**
	 * Equals the count of locals taken from Init when the class is loaded; errCheck1 is the only
	 * local used by the equations here.
	 */
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	/**
	 * Reads occurs_local by index; an index beyond num_local_attrs throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	@Override
	public final String getName() {
		// Fully qualified name, used in the forwarding error message and matching the Prodleton
		// and Factory names.
		return "silver:compiler:modification:collection:synBaseColAttributeDef";
	}

	/**
	 * Single shared runtime-type object returned by getProdleton.
	 */
	public static final common.RTTIManager.Prodleton<PsynBaseColAttributeDef> prodleton = new Prodleton();

	/**
	 * Runtime type description of this production: it rebuilds nodes from reflected ASTs (reify)
	 * or from raw arrays (constructDirect) and reports arity, names and types.
	 */
	public static final class Prodleton extends common.RTTIManager.Prodleton<PsynBaseColAttributeDef> {
		public Prodleton() { }

		/**
		 * Validates before building anything: the result type must unify with ProductionStmt,
		 * there must be exactly 3 child ASTs and no annotations; each child is then reified
		 * against its expected type.
		 */
		@Override
		public final PsynBaseColAttributeDef reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			// Before reification, check the result type, ensure it's a supertype of our prod.
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
			// Unification lets a caller ask for ProductionStmt or a type variable; a request for
			// any other nonterminal, for example Expr, fails here before any child is touched.
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:collection:synBaseColAttributeDef AST.");
			}
			// Check we have the right number of children.
			if (childASTs.length != 3) {
				// Arity check; for example, an AST with 2 children produces "expected 3
				// child(ren), but got 2." before any child is reified.
				throw new common.exceptions.SilverError("Production silver:compiler:modification:collection:synBaseColAttributeDef expected 3 child(ren), but got " + childASTs.length + ".");
			}
			// Check we have the right set of annotations.
			final String[] expectedAnnotationNames = new String[] {
				
			};
			// The expected list is empty, so the check passes only when annotationNames is also
			// empty; Arrays.equals compares element by element in order.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) { // Assume both are in the same order
				throw new common.exceptions.SilverError("Production silver:compiler:modification:collection:synBaseColAttributeDef expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got "+ common.Util.namesToString(annotationNames, "none") + ".");
			}
			
			// Get and reify children.
			Object c_dl = null;
			try {
				// The left-hand side is reified as a decorated DefLHS, matching the @ marker in
				// getTypeUnparse and the DecoratedTypeRep in the Factory type.
				c_dl = common.Reflection.reify(rules, new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:DefLHS")), childASTs[0]);
			} catch (common.exceptions.SilverException e) {
				// Wraps the child failure with the production name, child name, total child count
				// 3 and index 0 so the trace points at the failing child.
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:collection:synBaseColAttributeDef", "dl", 3, 0, e);
			}

			Object c_attr = null;
			try {
				// The attribute child is reified as a decorated QNameAttrOccur, at index 1.
				c_attr = common.Reflection.reify(rules, new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")), childASTs[1]);
			} catch (common.exceptions.SilverException e) {
				// Same wrapping as for dl, with child name "attr" and index 1.
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:collection:synBaseColAttributeDef", "attr", 3, 1, e);
			}

			Object c_e = null;
			try {
				// The expression is reified as a plain, undecorated Expr, at index 2.
				c_e = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);
			} catch (common.exceptions.SilverException e) {
				// Same wrapping as for the other children, with child name "e" and index 2.
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:collection:synBaseColAttributeDef", "e", 3, 2, e);
			}

			// Return the new node.
			return new PsynBaseColAttributeDef(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_dl, c_attr, c_e);
		}

		/**
		 * Reads children 0, 1 and 2 in order and ignores annotations; fewer than 3 entries throws
		 * ArrayIndexOutOfBoundsException, and extra entries are ignored.
		 */
		@Override
		public final PsynBaseColAttributeDef constructDirect(final Object[] children, final Object[] annotations) {
			int _counter = 0;
			Object c_dl = children[_counter];
			_counter++;
			Object c_attr = children[_counter];
			_counter++;
			Object c_e = children[_counter];
			_counter++;

			_counter = 0;

			// The node is built with the three-argument constructor, so it has no origin and is
			// not unique.
			return new PsynBaseColAttributeDef(c_dl, c_attr, c_e);
		}

		public final String getName() { 
			return "silver:compiler:modification:collection:synBaseColAttributeDef";
		}

		public final common.RTTIManager.Nonterminalton<silver.compiler.definition.core.NProductionStmt> getNonterminalton() {
			// Links this production to the ProductionStmt nonterminal it builds.
			return silver.compiler.definition.core.NProductionStmt.nonterminalton;
		}

		public final String getTypeUnparse() {
			// Text form of the signature; the two @-prefixed children are the ones that reify and
			// getType treat as decorated types.
			return "top::ProductionStmt ::= @dl::DefLHS @attr::QNameAttrOccur e::Expr ";
		}

		/**
		 * Child count, kept equal to getNumberOfChildren.
		 */
		public final int getChildCount() { return 3; }

		/**
		 * Zero annotations, consistent with the empty expected list in reify.
		 */
		public final int getAnnoCount() { return 0; }

		public final String[] getOccursInh() { return PsynBaseColAttributeDef.occurs_inh; }

		public final String[] getChildNames() { return PsynBaseColAttributeDef.childNames; }

		public final String[] getChildTypes() { return PsynBaseColAttributeDef.childTypes; }

		/**
		 * Exposes the same shared array that the node's own getChildInheritedAttributes indexes.
		 */
		public final common.Lazy[][] getChildInheritedAttributes() { return PsynBaseColAttributeDef.childInheritedAttributes; }

	}

	@Override
	public final common.RTTIManager.Prodleton<PsynBaseColAttributeDef> getProdleton() { return prodleton; }

	/**
	 * Shared factory used to build ProductionStmt values of this production from child arrays.
	 */
	public static final common.NodeFactory<silver.compiler.definition.core.NProductionStmt> factory = new Factory();

	/**
	 * Builds nodes from an origin context and a child array, giving each new node a construction
	 * origin.
	 */
	public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NProductionStmt> {
		public Factory() {}

		@Override
		public final silver.compiler.definition.core.NProductionStmt invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Takes the first three children in order and ignores annotations; the origin comes
			// from originCtx.makeNewConstructionOrigin(true).
			return new PsynBaseColAttributeDef(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2]);
		}

		@Override
		public final common.AppTypeRep getType() {
			// Curried function type: a 3-argument function applied in turn to decorated DefLHS,
			// decorated QNameAttrOccur and Expr, with ProductionStmt as the final result.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[0]), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:DefLHS"))), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"))), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:modification:collection:synBaseColAttributeDef";
		}
	}

	@Override
	public silver.compiler.definition.core.NProductionStmt duplicate(final common.Node redex, final common.ConsCell notes) {
		// A non-null redex gives origin-and-redex info recording both this node and the redex; a
		// null redex gives plain origin info pointing at this node only.
		final silver.core.NOriginInfo oi = redex != null ? new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT) : new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		return new PsynBaseColAttributeDef(oi, this.isUnique, this.child_dl, this.child_attr, this.getChild_e().duplicate(null, notes));
	}

	@Override
	public silver.compiler.definition.core.NProductionStmt updateOriginInfo(silver.core.NOriginInfo oi) {
		return new PsynBaseColAttributeDef(oi, this.isUnique, child_dl, child_attr, child_e);
	}

	@Override
	public final common.TypeRep getType() {
		// Static type of every node of this production, the same ProductionStmt base type that
		// reify checks against.
		return new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
	}

	/**
	 * Fills the shared static equation tables; it must run after the array allocations below and
	 * before any node of this production is evaluated, since the tables start empty. Repeating it
	 * would overwrite the plain equations, but the errors collection only gains pieces through
	 * addPiece.
	 */
	static void initProductionAttributeDefinitions() {
		// 
		// silver:langutil:unparse
		// 
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt] = new common.Lazy() {
			// Unparse equation: appends "\t", dl's unparse, ".", attr's unparse, " := ", e's
			// unparse and ";" right to left through nested thunks, so each tail is built only when
			// the outer append needs it. With dl "top", attr "a" and e "x", the result is "\ttop.a
			// := x;".
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				// Top level sequence
				return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), 
					new Object[] {new common.StringCatter("\t"), new common.Thunk(new common.Thunk.Evaluable<Object>() {
						// First tail: dl's unparse, read from child 0, followed by everything
						// after it.
						public final Object eval() {
							// Component sequence
							// context.childDecoratedSynthesizedLazy(i_dl, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_DefLHS) ++ "." ++ context.childDecoratedSynthesizedLazy(i_attr, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur) ++ " := " ++ context.childDecoratedSynthesizedLazy(i_e, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr) ++ ";"
							return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), 
								new Object[] {context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_DefLHS), new common.Thunk(new common.Thunk.Evaluable<Object>() {
									public final Object eval() {
										// Component sequence
										// "." ++ context.childDecoratedSynthesizedLazy(i_attr, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur) ++ " := " ++ context.childDecoratedSynthesizedLazy(i_e, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr) ++ ";"
										return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), 
											new Object[] {new common.StringCatter("."), new common.Thunk(new common.Thunk.Evaluable<Object>() {
												// Third tail: attr's unparse, read from child 1,
												// followed by " := " and the rest.
												public final Object eval() {
													// Component sequence
													// context.childDecoratedSynthesizedLazy(i_attr, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur) ++ " := " ++ context.childDecoratedSynthesizedLazy(i_e, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr) ++ ";"
													return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), 
														new Object[] {context.childDecoratedSynthesizedLazy(1, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur), new common.Thunk(new common.Thunk.Evaluable<Object>() {
															public final Object eval() {
																// Component sequence
																// " := " ++ context.childDecoratedSynthesizedLazy(i_e, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr) ++ ";"
																return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), 
																	new Object[] {new common.StringCatter(" := "), new common.Thunk(new common.Thunk.Evaluable<Object>() {
																		// Innermost step: e's unparse, read from child 2,
																		// with ";" appended last.
																		public final Object eval() {
																			// Component sequence
																			// context.childDecoratedSynthesizedLazy(i_e, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr) ++ ";"
																			return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), 
																				new Object[] {context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new common.StringCatter(";")}
																				, null);
																		}
																	})}
																	, null);
															}
														})}
														, null);
												}
											})}
											, null);
									}
								})}
								, null);
						}
					})}
					, null);
			}
			
			// Returns a new constant location object on each call; it takes no input from the
			// context.
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/modification/collection/Collection.sv"), Integer.valueOf(299), Integer.valueOf(16), Integer.valueOf(299), Integer.valueOf(87), Integer.valueOf(10504), Integer.valueOf(10575));
			}

		};

		// 
		// silver:compiler:definition:env:config
		// 
		childInheritedAttributes[i_e][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			// Copies the statement's inherited config unchanged to e.
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_ProductionStmt);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/modification/collection/Collection.sv"), Integer.valueOf(300), Integer.valueOf(2), Integer.valueOf(300), Integer.valueOf(109), Integer.valueOf(10579), Integer.valueOf(10686));
			}

		};


		// 
		// silver:compiler:definition:core:grammarName
		// 
		childInheritedAttributes[i_e][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			// Copies the statement's inherited grammarName unchanged to e.
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ProductionStmt);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/modification/collection/Collection.sv"), Integer.valueOf(300), Integer.valueOf(2), Integer.valueOf(300), Integer.valueOf(109), Integer.valueOf(10579), Integer.valueOf(10686));
			}

		};


		// 
		// silver:compiler:definition:env:compiledGrammars
		// 
		childInheritedAttributes[i_e][silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			// Copies the statement's inherited compiledGrammars unchanged to e.
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_ProductionStmt);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/modification/collection/Collection.sv"), Integer.valueOf(300), Integer.valueOf(2), Integer.valueOf(300), Integer.valueOf(109), Integer.valueOf(10579), Integer.valueOf(10686));
			}

		};


		// 
		// silver:compiler:definition:core:frame
		// 
		childInheritedAttributes[i_e][silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			// Copies the statement's inherited frame unchanged to e.
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/modification/collection/Collection.sv"), Integer.valueOf(300), Integer.valueOf(2), Integer.valueOf(300), Integer.valueOf(109), Integer.valueOf(10579), Integer.valueOf(10686));
			}

		};


		// 
		// silver:compiler:definition:env:env
		// 
		childInheritedAttributes[i_e][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			// Copies the statement's inherited env unchanged to e, so names inside the expression
			// resolve in the statement's scope.
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/modification/collection/Collection.sv"), Integer.valueOf(300), Integer.valueOf(2), Integer.valueOf(300), Integer.valueOf(109), Integer.valueOf(10579), Integer.valueOf(10686));
			}

		};


		// 
		// silver:compiler:analysis:typechecking:core:downSubst2
		// 
		childInheritedAttributes[i_e][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst2__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			// downSubst2 enters e unchanged from the statement.
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst2__ON__silver_compiler_definition_core_ProductionStmt);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/modification/collection/Collection.sv"), Integer.valueOf(300), Integer.valueOf(2), Integer.valueOf(300), Integer.valueOf(109), Integer.valueOf(10579), Integer.valueOf(10686));
			}

		};


		// 
		// silver:compiler:analysis:typechecking:core:upSubst2
		// 
		synthesizedAttributes[silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst2__ON__silver_compiler_definition_core_ProductionStmt] = new common.Lazy() {
			// The statement's upSubst2 is exactly e's upSubst2, so this second substitution chain
			// passes through e alone and skips errCheck1.
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return context.childDecorated(i_e).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst2__ON__silver_compiler_definition_core_Expr);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/modification/collection/Collection.sv"), Integer.valueOf(300), Integer.valueOf(2), Integer.valueOf(300), Integer.valueOf(109), Integer.valueOf(10579), Integer.valueOf(10686));
			}

		};


		// 
		// silver:compiler:analysis:typechecking:core:finalSubst
		// 
		childInheritedAttributes[i_e][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			// e receives the statement's finalSubst unchanged.
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_ProductionStmt);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/modification/collection/Collection.sv"), Integer.valueOf(300), Integer.valueOf(2), Integer.valueOf(300), Integer.valueOf(109), Integer.valueOf(10579), Integer.valueOf(10686));
			}

		};


		// 
		// silver:compiler:definition:core:originRules
		// 
		childInheritedAttributes[i_e][silver.compiler.definition.core.Init.silver_compiler_definition_core_originRules__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			// Copies the statement's originRules unchanged to e.
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_originRules__ON__silver_compiler_definition_core_ProductionStmt);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/modification/collection/Collection.sv"), Integer.valueOf(300), Integer.valueOf(2), Integer.valueOf(300), Integer.valueOf(109), Integer.valueOf(10579), Integer.valueOf(10686));
			}

		};


		// 
		// silver:langutil:errors
		// 
		if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt] == null)
			synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt] = new silver.langutil.CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt);
		((common.CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt]).setBase(
			new common.Lazy() {
				// Sets the base of the statement's errors collection to e's errors; the null check
				// above creates the collection only once, so this base and the piece added further
				// down share one object.
				public final Object eval(final common.DecoratedNode context) {
					common.OriginContext originCtx = context.originCtx;
					return context.childDecorated(i_e).synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr);
				}
				public final silver.core.NLocation getSourceLocation() {
					return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/modification/collection/Collection.sv"), Integer.valueOf(302), Integer.valueOf(16), Integer.valueOf(302), Integer.valueOf(24), Integer.valueOf(10704), Integer.valueOf(10712));
				}

			}
		);


		// 
		// silver:compiler:modification:collection:errCheck1
		// 
		localInheritedAttributes[Init.silver_compiler_modification_collection_Collection_sv_304_18_errCheck1__ON__silver_compiler_modification_collection_synBaseColAttributeDef][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = new common.Lazy() {
			// errCheck1 receives the same finalSubst as the statement, the one also passed to e.
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_ProductionStmt);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/modification/collection/Collection.sv"), Integer.valueOf(304), Integer.valueOf(65), Integer.valueOf(304), Integer.valueOf(79), Integer.valueOf(10780), Integer.valueOf(10794));
			}

		};

		// 
		// silver:compiler:analysis:typechecking:core:downSubst
		// 
		childInheritedAttributes[i_e][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			// First link of the substitution chain: the statement's downSubst enters e.
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_ProductionStmt);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/modification/collection/Collection.sv"), Integer.valueOf(306), Integer.valueOf(2), Integer.valueOf(306), Integer.valueOf(54), Integer.valueOf(10799), Integer.valueOf(10851));
			}

		};


		// 
		// silver:compiler:modification:collection:errCheck1
		// 
		localInheritedAttributes[Init.silver_compiler_modification_collection_Collection_sv_304_18_errCheck1__ON__silver_compiler_modification_collection_synBaseColAttributeDef][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = new common.Lazy() {
			// Second link: the check starts from e's upSubst, so any types e inferred are applied
			// before the attribute and expression types are compared.
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return context.childDecorated(i_e).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_Expr);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/modification/collection/Collection.sv"), Integer.valueOf(306), Integer.valueOf(2), Integer.valueOf(306), Integer.valueOf(54), Integer.valueOf(10799), Integer.valueOf(10851));
			}

		};


		// 
		// silver:compiler:analysis:typechecking:core:upSubst
		// 
		synthesizedAttributes[silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_ProductionStmt] = new common.Lazy() {
			// Last link: the statement's upSubst is the check's upSubst; the full order is
			// statement down, then e, then errCheck1, then statement up.
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return context.localDecorated(Init.silver_compiler_modification_collection_Collection_sv_304_18_errCheck1__ON__silver_compiler_modification_collection_synBaseColAttributeDef).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/modification/collection/Collection.sv"), Integer.valueOf(306), Integer.valueOf(2), Integer.valueOf(306), Integer.valueOf(54), Integer.valueOf(10799), Integer.valueOf(10851));
			}

		};


		// 
		// silver:compiler:definition:core:isRoot
		// 
		childInheritedAttributes[i_e][silver.compiler.definition.core.Init.silver_compiler_definition_core_isRoot__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			// e is always told it is not a root expression, whatever the statement's context is.
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return false;
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/modification/collection/Collection.sv"), Integer.valueOf(308), Integer.valueOf(13), Integer.valueOf(308), Integer.valueOf(18), Integer.valueOf(10866), Integer.valueOf(10871));
			}

		};


		// 
		// silver:compiler:modification:collection:errCheck1
		// 
		localAttributes[Init.silver_compiler_modification_collection_Collection_sv_304_18_errCheck1__ON__silver_compiler_modification_collection_synBaseColAttributeDef] = new common.Lazy() {
			// Builds the type check comparing the attribute's typerep with e's typerep; both are
			// passed lazily, so neither is computed until the check needs it.
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return (new silver.compiler.analysis.typechecking.core.Pcheck(false, context.childDecoratedSynthesizedLazy(i_attr, silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_QNameAttrOccur), context.childDecoratedSynthesizedLazy(i_e, silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr)));
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/modification/collection/Collection.sv"), Integer.valueOf(310), Integer.valueOf(14), Integer.valueOf(310), Integer.valueOf(44), Integer.valueOf(10888), Integer.valueOf(10918));
			}

		};


		// 
		// silver:langutil:errors
		// 
		if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt] == null)
			synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt] = new silver.langutil.CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt);
		((common.CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt]).addPiece(
			new common.Lazy() {
				// Adds at most one error: when errCheck1 reports typeerror, the result is a
				// one-element list holding an error built from this node's origin; otherwise it is
				// the empty list. With attribute a of type Integer and an expression of type
				// String, the message reads "Attribute a has type Integer but the expression being
				// assigned to it has type String".
				public final Object eval(final common.DecoratedNode context) {
					common.OriginContext originCtx = context.originCtx;
					// If the following condition is true, then this value is produced. Otherwise, don't produce anything.
					// Top level condition production dispatch
					return (((java.lang.Boolean)context.localDecorated(Init.silver_compiler_modification_collection_Collection_sv_304_18_errCheck1__ON__silver_compiler_modification_collection_synBaseColAttributeDef).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_typeerror__ON__silver_compiler_analysis_typechecking_core_TypeCheck)).booleanValue() ? new common.ConsCell(new common.Thunk(new common.Thunk.Evaluable<Object>() {
						 public final Object eval() {// Top level sequence
							 // PerrFromOrigin(context, \"Attribute \" ++ context.childDecoratedSynthesizedLazy(i_attr, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QNameAttrOccur) ++ " has type " ++ context.localDecorated(Init.silver_compiler_modification_collection_Collection_sv_304_18_errCheck1__ON__silver_compiler_modification_collection_synBaseColAttributeDef).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_leftpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck) ++ " but the expression being assigned to it has type " ++ context.localDecorated(Init.silver_compiler_modification_collection_Collection_sv_304_18_errCheck1__ON__silver_compiler_modification_collection_synBaseColAttributeDef).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_rightpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck))
							 return silver.langutil.PerrFromOrigin.invoke(new common.OriginContext(context.getNode(), null), context, new common.Thunk(new common.Thunk.Evaluable<Object>() {
								public final Object eval() {
									// Component sequence
									// "Attribute " ++ context.childDecoratedSynthesizedLazy(i_attr, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QNameAttrOccur) ++ " has type " ++ context.localDecorated(Init.silver_compiler_modification_collection_Collection_sv_304_18_errCheck1__ON__silver_compiler_modification_collection_synBaseColAttributeDef).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_leftpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck) ++ " but the expression being assigned to it has type " ++ context.localDecorated(Init.silver_compiler_modification_collection_Collection_sv_304_18_errCheck1__ON__silver_compiler_modification_collection_synBaseColAttributeDef).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_rightpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck)
									return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), 
										new Object[] {new common.StringCatter("Attribute "), new common.Thunk(new common.Thunk.Evaluable<Object>() {
											// Message body after "Attribute ": the attribute's
											// name, read from child 1, followed by the type text.
											public final Object eval() {
												// Component sequence
												// context.childDecoratedSynthesizedLazy(i_attr, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QNameAttrOccur) ++ " has type " ++ context.localDecorated(Init.silver_compiler_modification_collection_Collection_sv_304_18_errCheck1__ON__silver_compiler_modification_collection_synBaseColAttributeDef).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_leftpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck) ++ " but the expression being assigned to it has type " ++ context.localDecorated(Init.silver_compiler_modification_collection_Collection_sv_304_18_errCheck1__ON__silver_compiler_modification_collection_synBaseColAttributeDef).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_rightpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck)
												return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), 
													new Object[] {context.childDecoratedSynthesizedLazy(1, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QNameAttrOccur), new common.Thunk(new common.Thunk.Evaluable<Object>() {
														public final Object eval() {
															// Component sequence
															// " has type " ++ context.localDecorated(Init.silver_compiler_modification_collection_Collection_sv_304_18_errCheck1__ON__silver_compiler_modification_collection_synBaseColAttributeDef).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_leftpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck) ++ " but the expression being assigned to it has type " ++ context.localDecorated(Init.silver_compiler_modification_collection_Collection_sv_304_18_errCheck1__ON__silver_compiler_modification_collection_synBaseColAttributeDef).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_rightpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck)
															return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), 
																new Object[] {new common.StringCatter(" has type "), new common.Thunk(new common.Thunk.Evaluable<Object>() {
																	public final Object eval() {
																		// Component sequence
																		// context.localDecorated(Init.silver_compiler_modification_collection_Collection_sv_304_18_errCheck1__ON__silver_compiler_modification_collection_synBaseColAttributeDef).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_leftpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck) ++ " but the expression being assigned to it has type " ++ context.localDecorated(Init.silver_compiler_modification_collection_Collection_sv_304_18_errCheck1__ON__silver_compiler_modification_collection_synBaseColAttributeDef).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_rightpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck)
																		return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), 
																			new Object[] {new common.Thunk(new common.Thunk.Evaluable<Object>() {
																				public final Object eval() {
																					// The attribute side of the message comes from the
																					// check's leftpp.
																					return context.localDecorated(Init.silver_compiler_modification_collection_Collection_sv_304_18_errCheck1__ON__silver_compiler_modification_collection_synBaseColAttributeDef).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_leftpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
																				}
																			}), new common.Thunk(new common.Thunk.Evaluable<Object>() {
																				public final Object eval() {
																					// Component sequence
																					// " but the expression being assigned to it has type " ++ context.localDecorated(Init.silver_compiler_modification_collection_Collection_sv_304_18_errCheck1__ON__silver_compiler_modification_collection_synBaseColAttributeDef).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_rightpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck)
																					return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), 
																						new Object[] {new common.StringCatter(" but the expression being assigned to it has type "), new common.Thunk(new common.Thunk.Evaluable<Object>() {
																							public final Object eval() {
																								// The expression side of the message comes from the
																								// check's rightpp.
																								return context.localDecorated(Init.silver_compiler_modification_collection_Collection_sv_304_18_errCheck1__ON__silver_compiler_modification_collection_synBaseColAttributeDef).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_rightpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
																							}
																						})}
																						, null);
																				}
																			})}
																			, null);
																	}
																})}
																, null);
														}
													})}
													, null);
											}
										})}
										, null);
								}
							}));// end PerrFromOrigin invocation
					}// end top level sequence
					}), common.ConsCell.nil) : common.ConsCell.nil);
				}
				// Returns a new constant location object for this error equation on each call.
				public final silver.core.NLocation getSourceLocation() {
					return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/modification/collection/Collection.sv"), Integer.valueOf(312), Integer.valueOf(4), Integer.valueOf(314), Integer.valueOf(11), Integer.valueOf(10940), Integer.valueOf(11144));
				}

		}); /* End Condition Production. */

	}/* End initProductionAttributeDefinitions in class PsynBaseColAttributeDef. */


	/**
	 * Taken from Init when the class is loaded; every per-local array below is sized by it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_collection_synBaseColAttributeDef;
	/**
	 * Indexed by getNameOfLocalAttr; this class allocates the array but writes no names into it.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Sized by num_inh_attrs, which is not declared in this class; no equation here writes to it.
	 */
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	/**
	 * Sized by num_syn_attrs; filled by initProductionAttributeDefinitions with the unparse,
	 * upSubst, upSubst2 and errors equations.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	/**
	 * Rows are indexed first by local key, then by inherited attribute key; the errCheck1 row must
	 * already exist when initProductionAttributeDefinitions writes into it.
	 */
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];

	/**
	 * One entry per child, each -1.
	 */
	public static final int[] childInhContextTypeVars = { -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * One row per child, allocated in the static block below before any equation is assigned; each
	 * row's length is its child's inherited-attribute count.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
	static {
		// Each row is sized by the inherited count of that child's nonterminal (DefLHS,
		// QNameAttrOccur, Expr), so an equation key out of range for that nonterminal would throw
		// when assigned.
		childInheritedAttributes[i_dl] = new common.Lazy[silver.compiler.definition.core.NDefLHS.num_inh_attrs];
		childInheritedAttributes[i_attr] = new common.Lazy[silver.compiler.definition.core.NQNameAttrOccur.num_inh_attrs];
		childInheritedAttributes[i_e] = new common.Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
	}

}
