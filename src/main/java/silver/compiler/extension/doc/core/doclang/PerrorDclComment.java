/*
 * Represents a declaration doc comment whose text could not be parsed, keeping the raw comment
 * text and the parse error as its two children. Per-production static tables, indexed by attribute
 * numbers from Init, are filled once by initProductionAttributeDefinitions; every instance reads
 * them through getSynthesized, getLocal and the other accessors, so that method must run before
 * any node is decorated, or the lookups return null. The body attribute shows the raw text in a
 * fenced block. The errors collection reports a warning built from the parse error, doEmit is
 * true, and upDocConfig contributes nothing of its own. Prodleton rebuilds nodes from reflected
 * ASTs and Factory builds them from child arrays, both through the same constructor.
 */
package silver.compiler.extension.doc.core.doclang;

import silver.compiler.extension.doc.core.CAupDocConfig;

public final class PerrorDclComment extends NDclComment {
  /**
   * Index of the raw comment text; getChild, getChildLazy and childAsIs(0) in the body attribute
   * all use this position.
   */
  public static final int i_content = 0;
  /**
   * Index of the parse error; the errorMessage local reads it with childAsIs(1) before pattern
   * matching on it.
   */
  public static final int i_error = 1;
  /**
   * Child names in index order; the Prodleton hands them out for reflection and uses the same
   * names in reify failure traces.
   */
  public static final String[] childNames = {"content", "error"};
  /**
   * Declared child types in index order; the entry for content is null while error carries its
   * nonterminal type name.
   */
  public static final String[] childTypes = {null, "silver:core:ParseError"};
  /**
   * Number of locals on this production, taken from Init; every local table below is sized by it,
   * so attrIndex values passed to the local accessors must stay below it.
   */
  public static final int num_local_attrs = silver.compiler.extension.doc.core.doclang.Init.count_local__ON__silver_compiler_extension_doc_core_doclang_errorDclComment;
  /**
   * Local attribute names by index, read by getNameOfLocalAttr; the array is created here with
   * null entries.
   */
  public static final String[] occurs_local = new String[PerrorDclComment.num_local_attrs];
  /**
   * Synthesized attribute definitions shared by all instances, sized by the nonterminal's
   * attribute count and filled by initProductionAttributeDefinitions; slots this production never
   * sets stay null.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NDclComment.num_syn_attrs];
  /**
   * One row per child for inherited equations; the rows themselves are left null here.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
  public static final boolean[] localDecorable = new boolean[PerrorDclComment.num_local_attrs];
  /**
   * Local attribute equations by index; only the errorMessage slot is assigned, in
   * initProductionAttributeDefinitions.
   */
  public static final common.Lazy[] localAttributes = new common.Lazy[PerrorDclComment.num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[PerrorDclComment.num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[PerrorDclComment.num_local_attrs][];
  /**
   * Inherited equations for a forward; kept so the accessor has a table, although hasForward
   * reports false.
   */
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NDclComment.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[PerrorDclComment.num_local_attrs];
  /**
   * One entry per child, both -1, in the same order as childNames.
   */
  public static final int[] childInhContextTypeVars = {-1, -1};
  public static final int[] localInhContextTypeVars = new int[PerrorDclComment.num_local_attrs];
  /**
   * Holds either an unevaluated value or, after getChild_content runs once, the forced
   * StringCatter that replaced it.
   */
  private Object child_content;
  /**
   * Same lazy-then-cached rule as child_content, holding the ParseError once forced.
   */
  private Object child_error;
  /**
   * Main constructor; children are stored exactly as given, so thunks stay unevaluated until a
   * getter demands them.
   */
  public PerrorDclComment(final silver.core.NOriginInfo _origin, boolean isUniqueInvocation, final Object c_content, final Object c_error) {
    super(_origin, isUniqueInvocation);
    this.child_content = c_content;
    this.child_error = c_error;
  }
  /**
   * Convenience overload that marks the invocation as not unique.
   */
  public PerrorDclComment(final silver.core.NOriginInfo _origin, final Object c_content, final Object c_error) {
    this(_origin, false, c_content, c_error);
  }
  /**
   * Overload without origin info; the node gets a null origin.
   */
  public PerrorDclComment(boolean isUniqueInvocation, final Object c_content, final Object c_error) {
    this(null, isUniqueInvocation, c_content, c_error);
  }
  /**
   * Simplest overload: null origin and a non-unique invocation.
   */
  public PerrorDclComment(final Object c_content, final Object c_error) {
    this(null, c_content, c_error);
  }
  public final common.StringCatter getChild_content() {
    // Forces the stored value, then writes the result back so later calls return it without
    // evaluating again; a forced value that is not a StringCatter fails at the cast.
    common.StringCatter result = (common.StringCatter)common.Util.demand(child_content);
    child_content = result;
    return result;
  }
  public final silver.core.NParseError getChild_error() {
    // Same force-and-cache step as getChild_content, cast to NParseError.
    silver.core.NParseError result = (silver.core.NParseError)common.Util.demand(child_error);
    child_error = result;
    return result;
  }
  /**
   * Every index reports false, so neither child is decorated by this production.
   */
  public boolean isChildDecorable(final int i) {
    switch (i) {
      default: return false;
    }
  }
  /**
   * Forces and returns the child for index 0 or 1; any other index yields null rather than
   * throwing.
   */
  public Object getChild(final int i) {
    switch (i) {
      
      case 0: return getChild_content();
      case 1: return getChild_error();
      default: return null;
    }
  }
  /**
   * Returns the stored object without forcing it, which is a thunk before the first getter call
   * and the cached value afterwards.
   */
  public Object getChildLazy(final int i) {
    switch (i) {
      
      case 0: return child_content;
      case 1: return child_error;
      default: return null;
    }
  }
  /**
   * No child has a decoration site; null for every index.
   */
  public common.Lazy getChildDecSite(final int i) {
    switch (i) {
      default: return null;
    }
  }
  public final int getNumberOfChildren() {
    return 2;
  }
  /**
   * Reads the shared static table, so an index outside the nonterminal's attribute count throws
   * ArrayIndexOutOfBoundsException.
   */
  public common.Lazy getSynthesized(final int attrIndex) {
    return PerrorDclComment.synthesizedAttributes[attrIndex];
  }
  public common.Lazy[] getLocalInheritedAttributes(final int attrIndex) {
    return PerrorDclComment.localInheritedAttributes[attrIndex];
  }
  public common.Lazy[] getChildInheritedAttributes(final int attrIndex) {
    return PerrorDclComment.childInheritedAttributes[attrIndex];
  }
  /**
   * The node holds no decorated children, so undecorating it returns the same instance.
   */
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return this;
  }
  public boolean hasForward() {
    return false;
  }
  /**
   * Reached only if a caller ignores hasForward returning false; it fails loudly instead of
   * producing a node.
   */
  public common.Node evalForward(final common.DecoratedNode context) { 
    throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:doc:core:doclang:errorDclComment erroneously claimed to forward");
  }
  public common.Lazy[] getForwardInheritedAttributes() {
    return PerrorDclComment.forwardInheritedAttributes;
  }
  /**
   * Like the other local accessors, this indexes a table sized by num_local_attrs.
   */
  public boolean getLocalIsForward(final int attrIndex) {
    return PerrorDclComment.localIsForward[attrIndex];
  }
  public boolean isLocalDecorable(final int attrIndex) {
    return PerrorDclComment.localDecorable[attrIndex];
  }
  public common.Lazy getLocal(final int attrIndex) {
    return PerrorDclComment.localAttributes[attrIndex];
  }
  public common.Lazy getLocalDecSite(final int attrIndex) {
    return PerrorDclComment.localDecSites[attrIndex];
  }
  public final int getNumberOfLocalAttrs() {
    return PerrorDclComment.num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int i) {
    return PerrorDclComment.occurs_local[i];
  }
  // Get the fully qualified name of this CST production
  public String getName() { return "silver:compiler:extension:doc:core:doclang:errorDclComment"; }
  /**
   * Copies the node with fresh origin info: with a redex, the origin records both this node and
   * the redex and passes notes twice; without one, only this node is recorded. The stored
   * children, forced or not, are shared with the copy, and uniqueness is carried over.
   */
  public NDclComment duplicate(common.Node redex, common.ConsCell notes) {
    silver.core.NOriginInfo oi;
    if (redex != null) {
      oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new silver.core.PoriginOriginInfo(this, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PerrorDclComment(oi, this.isUnique, this.child_content, this.child_error);
  }
  // Returns a copy of this node with the given origin info
  public NDclComment updateOriginInfo(silver.core.NOriginInfo oi) {
    // Children are shared as stored and isUnique is kept, so only the origin differs.
    return new PerrorDclComment(oi, this.isUnique, this.child_content, this.child_error);
  }
  // Get the type of this node
  public final common.TypeRep getType() {
    // Every instance reports the DclComment nonterminal type, not a production-specific one.
    return new common.BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclComment");
  }
  /**
   * Fills the static tables for this production; a second call would replace the same slots and
   * set collection bases again.
   */
  static void initProductionAttributeDefinitions() {
    // The body slot is indexed by the nonterminal's attribute number from Init, so every
    // DclComment production writes its own equation into its own table at the same index.
    synthesizedAttributes[silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_body__ON__silver_compiler_extension_doc_core_doclang_DclComment] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        // Builds heading, opening fence, raw text and closing fence; for content "foo" the result
        // is "(Comment parse error, raw content)\n```\nfoo\n```\n". The child is read as is and
        // must already be a StringCatter.
        return new common.StringCatter(new common.StringCatter("(Comment parse error, raw content)\n```\n"), new common.StringCatter((common.StringCatter)context.childAsIs(0), new common.StringCatter("\n```\n")));
      }
      // Points diagnostics about this equation back to its definition in the grammar source.
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"), Integer.valueOf(188), Integer.valueOf(15), Integer.valueOf(192), Integer.valueOf(3), Integer.valueOf(8831), Integer.valueOf(8892));
      }
    };
    // The errorMessage local turns the parse error child into a warning message; the outer thunk
    // is evaluated at once, so the Lazy yields the message itself, not a thunk.
    localAttributes[silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_doclang_DclComment_sv_194_10_errorMessage__ON__silver_compiler_extension_doc_core_doclang_errorDclComment] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return new common.Thunk<silver.langutil.NMessage>(new common.Thunk.Evaluable<silver.langutil.NMessage>() {
          public final silver.langutil.NMessage eval() {
            // Defers reading the error child until the pattern match below forces it.
            final common.Thunk<silver.core.NParseError> matchExpr = new common.Thunk<silver.core.NParseError>(new common.Thunk.Evaluable<silver.core.NParseError>() {
              public final silver.core.NParseError eval() {
                return (silver.core.NParseError)context.childAsIs(1);
              }
            });
            return (silver.langutil.NMessage)new common.Thunk<silver.langutil.NMessage>(new common.Thunk.Evaluable<silver.langutil.NMessage>() {
              public final silver.langutil.NMessage eval() {
                // Final fallback, which calls the core error function with a match-failure
                // message; it is reached only when the error is neither a syntaxError nor an
                // unknownParseError.
                final common.Thunk<silver.langutil.NMessage> matchFail1 = new common.Thunk<silver.langutil.NMessage>(new common.Thunk.Evaluable<silver.langutil.NMessage>() {
                  public final silver.langutil.NMessage eval() {
                    return (silver.langutil.NMessage)common.Util.uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at silver:compiler:extension:doc:core:doclang:DclComment.sv:195:8\n")));
                  }
                });
                // Matches on the concrete production of the parse error; each case returns from
                // inside its branch, so at most one branch runs.
                return new common.PatternLazy<silver.core.NParseError, silver.langutil.NMessage>() {
                  public final silver.langutil.NMessage eval(final common.DecoratedNode context, final silver.core.NParseError scrutineeIter) {
                    silver.core.NParseError scrutineeNode = scrutineeIter;
                    // syntaxError case: location, expected names and matched names are bound
                    // lazily, so only the fields the message uses are forced.
                    if (scrutineeNode instanceof silver.core.PsyntaxError) {
                      common.Thunk<common.StringCatter> pvDiagnostic = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
                        public final common.StringCatter eval() {
                          return ((silver.core.PsyntaxError)scrutineeNode).getChild_diagnosticString();
                        }
                      });
                      final common.Thunk<silver.core.NLocation> pvLocation = new common.Thunk<silver.core.NLocation>(new common.Thunk.Evaluable<silver.core.NLocation>() {
                        public final silver.core.NLocation eval() {
                          return ((silver.core.PsyntaxError)scrutineeNode).getChild_location();
                        }
                      });
                      final common.Thunk<common.ConsCell> pvExpected = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                        public final common.ConsCell eval() {
                          return ((silver.core.PsyntaxError)scrutineeNode).getChild_expectedNames();
                        }
                      });
                      final common.Thunk<common.ConsCell> pvMatched = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                        public final common.ConsCell eval() {
                          return ((silver.core.PsyntaxError)scrutineeNode).getChild_matchedNames();
                        }
                      });
                      return (silver.langutil.NMessage)new common.Thunk<silver.langutil.NMessage>(new common.Thunk.Evaluable<silver.langutil.NMessage>() {
                        public final silver.langutil.NMessage eval() {
                          // Each nested fallback just delegates to the previous one, so every
                          // failure path inside this branch ends in matchFail1.
                          common.Thunk<silver.langutil.NMessage> matchFail2 = new common.Thunk<silver.langutil.NMessage>(new common.Thunk.Evaluable<silver.langutil.NMessage>() {
                            public final silver.langutil.NMessage eval() {
                              return (silver.langutil.NMessage)matchFail1.eval();
                            }
                          });
                          return (silver.langutil.NMessage)new common.Thunk<silver.langutil.NMessage>(new common.Thunk.Evaluable<silver.langutil.NMessage>() {
                            public final silver.langutil.NMessage eval() {
                              common.Thunk<silver.langutil.NMessage> matchFail3 = new common.Thunk<silver.langutil.NMessage>(new common.Thunk.Evaluable<silver.langutil.NMessage>() {
                                public final silver.langutil.NMessage eval() {
                                  return (silver.langutil.NMessage)matchFail2.eval();
                                }
                              });
                              return (silver.langutil.NMessage)new common.Thunk<silver.langutil.NMessage>(new common.Thunk.Evaluable<silver.langutil.NMessage>() {
                                public final silver.langutil.NMessage eval() {
                                  common.Thunk<silver.langutil.NMessage> matchFail4 = new common.Thunk<silver.langutil.NMessage>(new common.Thunk.Evaluable<silver.langutil.NMessage>() {
                                    public final silver.langutil.NMessage eval() {
                                      return (silver.langutil.NMessage)matchFail3.eval();
                                    }
                                  });
                                  return (silver.langutil.NMessage)new common.Thunk<silver.langutil.NMessage>(new common.Thunk.Evaluable<silver.langutil.NMessage>() {
                                    public final silver.langutil.NMessage eval() {
                                      common.Thunk<silver.langutil.NMessage> matchFail5 = new common.Thunk<silver.langutil.NMessage>(new common.Thunk.Evaluable<silver.langutil.NMessage>() {
                                        public final silver.langutil.NMessage eval() {
                                          return (silver.langutil.NMessage)matchFail4.eval();
                                        }
                                      });
                                      return (silver.langutil.NMessage)new common.Thunk<silver.langutil.NMessage>(new common.Thunk.Evaluable<silver.langutil.NMessage>() {
                                        public final silver.langutil.NMessage eval() {
                                          // Rebinds the pattern variable under the name the
                                          // message code uses, still without forcing it.
                                          common.Thunk<common.ConsCell> matched = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                                            public final common.ConsCell eval() {
                                              return (common.ConsCell)pvMatched.eval();
                                            }
                                          });
                                          return (silver.langutil.NMessage)new common.Thunk<silver.langutil.NMessage>(new common.Thunk.Evaluable<silver.langutil.NMessage>() {
                                            public final silver.langutil.NMessage eval() {
                                              common.Thunk<common.ConsCell> expected = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                                                public final common.ConsCell eval() {
                                                  return (common.ConsCell)pvExpected.eval();
                                                }
                                              });
                                              return (silver.langutil.NMessage)new common.Thunk<silver.langutil.NMessage>(new common.Thunk.Evaluable<silver.langutil.NMessage>() {
                                                public final silver.langutil.NMessage eval() {
                                                  common.Thunk<silver.core.NLocation> location = new common.Thunk<silver.core.NLocation>(new common.Thunk.Evaluable<silver.core.NLocation>() {
                                                    public final silver.core.NLocation eval() {
                                                      return (silver.core.NLocation)pvLocation.eval();
                                                    }
                                                  });
                                                  return (silver.langutil.NMessage)new common.Thunk<silver.langutil.NMessage>(new common.Thunk.Evaluable<silver.langutil.NMessage>() {
                                                    public final silver.langutil.NMessage eval() {
                                                      // Position for the warning, computed by
                                                      // childParserLoc from the inherited offsetLocation
                                                      // and the error's own location; the node must
                                                      // therefore be decorated with offsetLocation before
                                                      // this is demanded.
                                                      common.Thunk<silver.core.NLocation> printLoc = new common.Thunk<silver.core.NLocation>(new common.Thunk.Evaluable<silver.core.NLocation>() {
                                                        public final silver.core.NLocation eval() {
                                                          return silver.core.PchildParserLoc.invoke(new common.OriginContext(context.getNode(), null), context.contextInheritedLazy(silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_doclang_offsetLocation__ON__silver_compiler_extension_doc_core_doclang_DclComment), location, 0, 0, 0, 0);
                                                        }
                                                      });
                                                      // Builds a warning, not an error, placed at
                                                      // printLoc, whose text is the header joined with the
                                                      // expected list and then the matched list through
                                                      // the String semigroup.
                                                      return (silver.langutil.NMessage)new silver.langutil.Pwrn(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, printLoc, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                        public final Object eval() {
                                                          return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                            public final Object eval() {
                                                              return new common.StringCatter(new common.StringCatter("Doc Comment Parse Error at "), new common.StringCatter((common.StringCatter)((silver.core.NLocation)printLoc.eval()).synthesized(silver.core.Init.silver_core_filename__ON__silver_core_Location), new common.StringCatter(new common.StringCatter(" line "), new common.StringCatter((common.StringCatter)new silver.core.Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                                public final Object eval() {
                                                                  return ((silver.core.NLocation)printLoc.eval()).synthesized(silver.core.Init.silver_core_line__ON__silver_core_Location);
                                                                }
                                                              })}, null), new common.StringCatter(new common.StringCatter(" column "), (common.StringCatter)new silver.core.Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                                public final Object eval() {
                                                                  return ((silver.core.NLocation)printLoc.eval()).synthesized(silver.core.Init.silver_core_column__ON__silver_core_Location);
                                                                }
                                                              })}, null))))));
                                                            }
                                                          }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                            public final Object eval() {
                                                              return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                                public final Object eval() {
                                                                  // Expected names joined by ", "; for names X and Y
                                                                  // this adds "\n\tExpected a token of one of the
                                                                  // following types: [X, Y]".
                                                                  return new common.StringCatter(new common.StringCatter("\n\tExpected a token of one of the following types: ["), new common.StringCatter(silver.core.Pimplode.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter(", "), expected), new common.StringCatter("]")));
                                                                }
                                                              }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                                public final Object eval() {
                                                                  // Matched names in the same format; for name Z this
                                                                  // adds "\n\tInput currently matches: [Z]", ending
                                                                  // the full message.
                                                                  return new common.StringCatter(new common.StringCatter("\n\tInput currently matches: ["), new common.StringCatter(silver.core.Pimplode.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter(", "), matched), new common.StringCatter("]")));
                                                                }
                                                              })}, null);
                                                            }
                                                          })}, null);
                                                        }
                                                      }));
                                                    }
                                                  }).eval();
                                                }
                                              }).eval();
                                            }
                                          }).eval();
                                        }
                                      }).eval();
                                    }
                                  }).eval();
                                }
                              }).eval();
                            }
                          }).eval();
                        }
                      }).eval();
                    }
                    // unknownParseError case: has no location, so the warning is attached through
                    // the origin of this node instead of a computed position.
                    if (scrutineeNode instanceof silver.core.PunknownParseError) {
                      common.Thunk<common.StringCatter> pvDiagnostic = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
                        public final common.StringCatter eval() {
                          return ((silver.core.PunknownParseError)scrutineeNode).getChild_diagnosticString();
                        }
                      });
                      final common.Thunk<common.StringCatter> pvFile = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
                        public final common.StringCatter eval() {
                          return ((silver.core.PunknownParseError)scrutineeNode).getChild_file();
                        }
                      });
                      return (silver.langutil.NMessage)new common.Thunk<silver.langutil.NMessage>(new common.Thunk.Evaluable<silver.langutil.NMessage>() {
                        public final silver.langutil.NMessage eval() {
                          // Separate fallback chain for this branch, again delegating back to
                          // matchFail1.
                          common.Thunk<silver.langutil.NMessage> matchFail5 = new common.Thunk<silver.langutil.NMessage>(new common.Thunk.Evaluable<silver.langutil.NMessage>() {
                            public final silver.langutil.NMessage eval() {
                              return (silver.langutil.NMessage)matchFail1.eval();
                            }
                          });
                          return (silver.langutil.NMessage)new common.Thunk<silver.langutil.NMessage>(new common.Thunk.Evaluable<silver.langutil.NMessage>() {
                            public final silver.langutil.NMessage eval() {
                              common.Thunk<silver.langutil.NMessage> matchFail6 = new common.Thunk<silver.langutil.NMessage>(new common.Thunk.Evaluable<silver.langutil.NMessage>() {
                                public final silver.langutil.NMessage eval() {
                                  return (silver.langutil.NMessage)matchFail5.eval();
                                }
                              });
                              return (silver.langutil.NMessage)new common.Thunk<silver.langutil.NMessage>(new common.Thunk.Evaluable<silver.langutil.NMessage>() {
                                public final silver.langutil.NMessage eval() {
                                  common.Thunk<common.StringCatter> file = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
                                    public final common.StringCatter eval() {
                                      return (common.StringCatter)pvFile.eval();
                                    }
                                  });
                                  return (silver.langutil.NMessage)new common.Thunk<silver.langutil.NMessage>(new common.Thunk.Evaluable<silver.langutil.NMessage>() {
                                    public final silver.langutil.NMessage eval() {
                                      common.Thunk<common.StringCatter> diagnostic = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
                                        public final common.StringCatter eval() {
                                          return (common.StringCatter)pvDiagnostic.eval();
                                        }
                                      });
                                      // wrnFromOrigin receives the decorated context, so the
                                      // warning's position is derived from this node's origin.
                                      return silver.langutil.PwrnFromOrigin.invoke(new common.OriginContext(context.getNode(), null), context, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                        public final Object eval() {
                                          // For diagnostic "boom" and file "f.sv" the text is "Doc
                                          // comment unknown parse error: unknownParseError(boom,
                                          // f.sv)".
                                          return new common.StringCatter(new common.StringCatter("Doc comment unknown parse error: unknownParseError("), new common.StringCatter((common.StringCatter)diagnostic.eval(), new common.StringCatter(new common.StringCatter(", "), new common.StringCatter((common.StringCatter)file.eval(), new common.StringCatter(")")))));
                                        }
                                      }));
                                    }
                                  }).eval();
                                }
                              }).eval();
                            }
                          }).eval();
                        }
                      }).eval();
                    }
                    // No case matched, so the match-failure error is raised.
                    return (silver.langutil.NMessage)matchFail1.eval();
                  }
                }.eval(context, (silver.core.NParseError)matchExpr.eval());
              }
            }).eval();
          }
        }).eval();
      }
      // Source position of the match expression, used when reporting problems in this equation.
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"), Integer.valueOf(195), Integer.valueOf(8), Integer.valueOf(203), Integer.valueOf(11), Integer.valueOf(8937), Integer.valueOf(9587));
      }
    };
    // The errors collection is created only when the slot is still empty, so an existing
    // collection and its contributions survive; setBase then installs this production's base
    // value.
    if (synthesizedAttributes[silver.compiler.extension.doc.core.doclang.Init.silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclComment] == null) {
      synthesizedAttributes[silver.compiler.extension.doc.core.doclang.Init.silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclComment] = new silver.langutil.CAerrors(silver.compiler.extension.doc.core.doclang.Init.silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclComment);
    }
    ((common.CollectionAttribute)synthesizedAttributes[silver.compiler.extension.doc.core.doclang.Init.silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclComment]).setBase(new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        // A one-element list holding the errorMessage local lazily, so the warning is built only
        // when the list element is demanded.
        return new common.ConsCell(context.localAsIsLazy(silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_doclang_DclComment_sv_194_10_errorMessage__ON__silver_compiler_extension_doc_core_doclang_errorDclComment), common.ConsCell.nil);
      }
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"), Integer.valueOf(205), Integer.valueOf(18), Integer.valueOf(205), Integer.valueOf(32), Integer.valueOf(9608), Integer.valueOf(9622));
      }
    });
    // doEmit is true for every instance, so a failed comment is still emitted rather than dropped.
    synthesizedAttributes[silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_doclang_doEmit__ON__silver_compiler_extension_doc_core_doclang_DclComment] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return Boolean.valueOf(true);
      }
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"), Integer.valueOf(206), Integer.valueOf(17), Integer.valueOf(206), Integer.valueOf(21), Integer.valueOf(9641), Integer.valueOf(9645));
      }
    };
    // Same create-if-empty step as for errors, here for the upDocConfig collection.
    if (synthesizedAttributes[silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_extension_doc_core_doclang_DclComment] == null) {
      synthesizedAttributes[silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_extension_doc_core_doclang_DclComment] = new CAupDocConfig(silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_extension_doc_core_doclang_DclComment);
    }
    ((common.CollectionAttribute)synthesizedAttributes[silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_extension_doc_core_doclang_DclComment]).setBase(new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        // The base is an empty list, so the collected value holds only contributions added
        // elsewhere.
        return common.ConsCell.nil;
      }
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"), Integer.valueOf(208), Integer.valueOf(23), Integer.valueOf(208), Integer.valueOf(25), Integer.valueOf(9671), Integer.valueOf(9673));
      }
    });
  }
  /**
   * Single shared instance used for runtime type information and reflection on this production.
   */
  public static final common.RTTIManager.Prodleton<PerrorDclComment> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<PerrorDclComment> {
    public Prodleton() {}
    /**
     * Rebuilds a node from an AST: it checks that the requested type unifies with DclComment, that
     * there are exactly two children and that there are no annotations, then reifies each child
     * with its declared type.
     */
    public PerrorDclComment reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      // With assertions disabled, mismatched annotation arrays pass this line and are caught only
      // by the name comparison below.
      assert(annotationNames.length == annotationASTs.length);
      common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclComment");
      if (!common.TypeRep.unify(resultType, givenType))
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:doc:core:doclang:errorDclComment AST.");
      if (childASTs.length != 2)
        throw new common.exceptions.SilverError("Production silver:compiler:extension:doc:core:doclang:errorDclComment expected 2 child(ren), but got " + childASTs.length + ".");
      // The production declares no annotations, so any annotation name in the input makes the
      // comparison fail.
      String[] expectedAnnotationNames = new String[] {};
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
         throw new common.exceptions.SilverError("Production silver:compiler:extension:doc:core:doclang:errorDclComment expected " + common.Util.namesToString(expectedAnnotationNames,"no") + " annotation(s), but got " + common.Util.namesToString(annotationNames,"none") + ".");
      Object c_content = null;
      try {
        // A reify failure is rethrown with the production name, child name, child count 2 and
        // index 0, so the trace points at the failing child.
        c_content = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[0]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:doc:core:doclang:errorDclComment", "content", 2, 0, e);
      }
      Object c_error = null;
      try {
        // Same handling for the error child at index 1, reified against the ParseError type.
        c_error = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:ParseError"), childASTs[1]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:doc:core:doclang:errorDclComment", "error", 2, 1, e);
      }
      // The origin records the source AST and the rules and marks the node as produced by
      // reification.
      return new PerrorDclComment(new silver.core.PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_content, c_error);
    }
    /**
     * Takes the first two array elements in child order and ignores annos; an array shorter than
     * two throws ArrayIndexOutOfBoundsException, extra elements are ignored, and the node gets no
     * origin.
     */
    public PerrorDclComment constructDirect( final Object[] children, final Object[] annos) {
      int counter = 0;
      Object c_content = children[counter];
      counter++;
      Object c_error = children[counter];
      counter++;
      counter = 0;
      return new PerrorDclComment(c_content, c_error);
    }
    public String getName() { return "silver:compiler:extension:doc:core:doclang:errorDclComment"; }
    public common.RTTIManager.Nonterminalton<NDclComment> getNonterminalton() { return NDclComment.nonterminalton; }
    /**
     * Signature text shown for this production: a DclComment built from a String and a ParseError.
     */
    public String getTypeUnparse() { return "top::DclComment ::= content::String error::ParseError "; }
    public int getChildCount() { return 2; }
    public int getAnnoCount() { return 0; }
    public String[] getOccursInh() { return PerrorDclComment.occurs_inh; }
    /**
     * Returns the shared static arrays themselves, so callers that change them change them for
     * every node.
     */
    public String[] getChildNames() { return PerrorDclComment.childNames; }
    public String[] getChildTypes() { return PerrorDclComment.childTypes; }
    public common.Lazy[][] getChildInheritedAttributes() { return PerrorDclComment.childInheritedAttributes; }
  }
  public common.RTTIManager.Prodleton<PerrorDclComment> getProdleton() {
    return PerrorDclComment.prodleton;
  }
  /**
   * Factory used when the production is applied as a function value.
   */
  public static final common.NodeFactory<NDclComment> factory = new Factory();
  public static final class Factory extends common.NodeFactory<NDclComment> {
    public Factory() {}
    // Construct this production applied to the children
    public final NDclComment invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Builds the origin from the caller's context and passes both children unforced; annotations
      // are ignored.
      return new PerrorDclComment(originCtx.makeNewConstructionOrigin(true), children[0], children[1]);
    }
    public final common.AppTypeRep getType() {
      // Curried function type taking a String and then a ParseError and returning DclComment, with
      // an empty list of annotation names.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:core:ParseError")), new common.BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclComment"));
    }
    public final String toString() {
      return "silver:compiler:extension:doc:core:doclang:errorDclComment";
    }
  }
}
